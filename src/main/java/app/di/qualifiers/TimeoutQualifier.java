/*
 * Stateless qualifier used through INSTANCE on the Long entry; toString returns a fixed literal.
 */
package app.di.qualifiers;

import org.koin.core.qualifier.Qualifier;

/**
 * Names the default timeout in milliseconds.
 */
public final class TimeoutQualifier implements Qualifier {
    public static final TimeoutQualifier INSTANCE = new TimeoutQualifier();

    @Override
    public String toString() {
        return "TimeoutQualifier";
    }
}
