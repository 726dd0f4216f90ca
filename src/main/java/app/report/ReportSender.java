/*
 * A plain holder of what sending a report needs. It does no work itself: every field is final and
 * set once in the constructor, and callers read the fields directly.
 */
package app.report;

import app.log.LoggerFactory;
import app.resources.ResourceProvider;
import app.resources.TimeProvider;
import app.theme.ThemeSource;
import app.token.ActionTokenProvider;

import io.reactivex.Scheduler;

/**
 * Holds what sending a report takes: settings, resources, tokens, schedulers, time and a timeout.
 */
public final class ReportSender {
    public final ThemeSource themeSource;
    public final ResourceProvider resourceProvider;
    public final ActionTokenProvider actionTokenProvider;
    public final Scheduler ioScheduler;
    public final Scheduler uiScheduler;
    public final LoggerFactory loggerFactory;
    public final TimeProvider timeProvider;
    public final long timeoutMillis;

    /**
     * Arguments follow field order. The two Scheduler arguments sit side by side, so swapping
     * ioScheduler and uiScheduler still compiles.
     */
    public ReportSender(ThemeSource themeSource, ResourceProvider resourceProvider, ActionTokenProvider actionTokenProvider, Scheduler ioScheduler, Scheduler uiScheduler, LoggerFactory loggerFactory, TimeProvider timeProvider, long timeoutMillis) {
        this.themeSource = themeSource;
        this.resourceProvider = resourceProvider;
        this.actionTokenProvider = actionTokenProvider;
        this.ioScheduler = ioScheduler;
        this.uiScheduler = uiScheduler;
        this.loggerFactory = loggerFactory;
        this.timeProvider = timeProvider;
        this.timeoutMillis = timeoutMillis;
    }
}
