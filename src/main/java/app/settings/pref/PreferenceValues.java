/*
 * Reads a preference's value by blocking on the first emission of its observable.
 */
package app.settings.pref;

public final class PreferenceValues {
    /** The preference's current value: the last one set or read back from its file. */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(Preference<?> preference) {
        // An unchecked cast, so a wrong T fails at the caller, not here.
        return (T) preference.observable.blockingFirst();
    }
}
