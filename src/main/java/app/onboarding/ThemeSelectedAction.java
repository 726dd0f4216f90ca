/*
 * Runs when a theme is picked during onboarding: it logs the choice to analytics, with the theme
 * attached through a bundle setter, and then saves the theme in the settings store. Logging comes
 * first, so an exception from the logger stops the theme from being saved.
 */
package app.onboarding;

import app.detector.settings.AnalyticsLogger;
import app.detector.settings.OnboardingThemeBundleSetter;

import app.bus.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ThemeSelectedAction extends Lambda<Unit> implements Function0<Unit> {

    public final AppTheme theme;
    public final OnboardingViewModel viewModel;

    public ThemeSelectedAction(OnboardingViewModel onboardingViewModel, AppTheme themeStyle) {
        super(0);
        this.viewModel = onboardingViewModel;
        this.theme = themeStyle;
    }

    @Override
    public Unit invoke() {
        AnalyticsLogger analyticsLogger = this.viewModel.analyticsLogger;
        AppTheme themeStyle = this.theme;
        Objects.requireNonNull(analyticsLogger);
        Intrinsics.checkNotNullParameter(themeStyle, "theme");
        analyticsLogger.logEvent("theme_selected_onboarding", new OnboardingThemeBundleSetter(themeStyle));
        this.viewModel.settingsStore.setTheme(this.theme);
        return Unit.INSTANCE;
    }
}
