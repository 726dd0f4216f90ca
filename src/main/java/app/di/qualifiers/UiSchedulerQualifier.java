/*
 * Stateless qualifier used through INSTANCE on one Scheduler entry; toString returns a fixed
 * literal.
 */
package app.di.qualifiers;

import org.koin.core.qualifier.Qualifier;

/**
 * Names the main-thread scheduler.
 */
public final class UiSchedulerQualifier implements Qualifier {
    public static final UiSchedulerQualifier INSTANCE = new UiSchedulerQualifier();

    @Override
    public String toString() {
        return "UiSchedulerQualifier";
    }
}
