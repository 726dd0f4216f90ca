/*
 * Zero-argument menu callback held against one flower view model; invoking it logs an analytics
 * event, then emits the shared about-screen command, which BaseActivity's handler answers by
 * starting the about activity.
 */
package app.ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.OpenAboutScreen;

/**
 * Menu action that logs the click, then asks for the about screen.
 */
public final class AboutButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final FlowerViewModel host;

    public AboutButtonAction(FlowerViewModel flowerViewModel) {
        super(0);
        this.host = flowerViewModel;
    }

    @Override
    public Unit invoke() {
        this.host.analyticsLogger.logEvent("about_button_clicked", null);
        this.host.emitCommand(OpenAboutScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
