/*
 * Stateless qualifier used through INSTANCE for the AppTheme single; toString returns a fixed
 * literal.
 */
package app.di.modules.qualifiers;

import org.koin.core.qualifier.Qualifier;

/**
 * Names the default app theme.
 */
public final class DefaultQualifier implements Qualifier {
    public static final DefaultQualifier INSTANCE = new DefaultQualifier();

    @Override
    public String toString() {
        return "DefaultQualifier";
    }
}
