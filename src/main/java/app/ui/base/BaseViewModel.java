package app.ui.base;

import app.detector.settings.AnalyticsLogger;

import lib.android.core.viewmodel.CoreViewModel;

/**
 * Base for view models that log analytics. Every subclass gets the logger from its Dependencies.
 */
public abstract class BaseViewModel extends CoreViewModel {
    public final AnalyticsLogger analyticsStore;

    /**
     * Groups the core dependencies with the analytics logger, so subclasses pass one object.
     */
    public static final class Dependencies {
        public final CoreViewModel.BaseDependencies baseDependencies;
        public final AnalyticsLogger analyticsStore;

        public Dependencies(CoreViewModel.BaseDependencies baseDependencies, AnalyticsLogger analyticsStore) {
            this.baseDependencies = baseDependencies;
            this.analyticsStore = analyticsStore;
        }
    }

    public BaseViewModel(Dependencies dependencies) {
        super(dependencies.baseDependencies);
        this.analyticsStore = dependencies.analyticsStore;
    }
}
