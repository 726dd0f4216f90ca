/*
 * Keeps one shared, insertion-ordered set of themes and finds a theme in it by name through
 * Companion.fromName.
 */
package app.bus;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The app themes registered at start, looked up by name.
 */
public final class ThemeRegistry {
    public static final ThemeRegistry instance = new ThemeRegistry();
    public static final Companion Companion = new Companion();
    public static final Set<AppTheme> themes = new LinkedHashSet<>();

    public static final class Companion {
        /** Throws when no theme of that name was registered. */
        public AppTheme fromName(String name) {
            // Scans in insertion order, so of two themes with the same name the first one added
            // wins; a null name matches none and ends in the exception.
            for (AppTheme theme : themes) {
                if (theme.name.equals(name)) {
                    return theme;
                }
            }
            throw new IllegalArgumentException("No theme named " + name);
        }
    }
}
