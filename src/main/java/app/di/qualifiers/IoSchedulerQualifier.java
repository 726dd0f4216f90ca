/*
 * Stateless qualifier used through INSTANCE on one Scheduler entry; toString returns a fixed
 * literal.
 */
package app.di.qualifiers;

import org.koin.core.qualifier.Qualifier;

/**
 * Names the scheduler for blocking work.
 */
public final class IoSchedulerQualifier implements Qualifier {
    public static final IoSchedulerQualifier INSTANCE = new IoSchedulerQualifier();

    @Override
    public String toString() {
        return "IoSchedulerQualifier";
    }
}
