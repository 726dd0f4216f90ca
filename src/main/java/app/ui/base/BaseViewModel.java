/*
 * Base view model that adds an analytics logger to CoreViewModel. Subclasses receive one
 * Dependencies object, which carries both the core dependencies and the logger, so their
 * constructors need only one parameter.
 */
package app.ui.base;

import app.detector.settings.AnalyticsLogger;

import lib.android.core.viewmodel.CoreViewModel;

public abstract class BaseViewModel extends CoreViewModel {
    public final AnalyticsLogger analyticsLogger;

    /**
     * Groups the core dependencies with the analytics logger so that every view model is built
     * from a single argument.
     */
    public static final class Dependencies {
        public final CoreViewModel.BaseDependencies baseDependencies;
        public final AnalyticsLogger analyticsLogger;

        public Dependencies(CoreViewModel.BaseDependencies baseDependencies, AnalyticsLogger analyticsLogger) {
            this.baseDependencies = baseDependencies;
            this.analyticsLogger = analyticsLogger;
        }
    }

    public BaseViewModel(Dependencies dependencies) {
        super(dependencies.baseDependencies);
        this.analyticsLogger = dependencies.analyticsLogger;
    }
}
