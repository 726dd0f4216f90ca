/*
 * Zero-argument menu callback bound to one flower view model; invoking it logs an analytics event,
 * then emits the onboarding command, which BaseActivity's handler answers by starting the
 * onboarding activity.
 */
package app.ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.OpenOnboardingScreen;

/**
 * Menu action that logs the click, then emits the range screen command.
 */
public final class OnboardingMenuButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final FlowerViewModel host;

    public OnboardingMenuButtonAction(FlowerViewModel flowerViewModel) {
        super(0);
        this.host = flowerViewModel;
    }

    @Override
    public Unit invoke() {
        this.host.analyticsLogger.logEvent("onboarding_menu_button_clicked", null);
        this.host.emitCommand(OpenOnboardingScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
