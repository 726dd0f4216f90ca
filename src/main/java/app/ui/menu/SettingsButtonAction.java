/*
 * Zero-argument menu callback bound to one flower view model; invoking it logs an analytics event,
 * then emits the settings command, which BaseActivity's handler answers by starting the settings
 * activity.
 */
package app.ui.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.OpenSettingsScreen;

/**
 * Menu action that logs the click, then emits the settings screen command.
 */
public final class SettingsButtonAction extends Lambda<Unit> implements Function0<Unit> {
    public final FlowerViewModel host;

    public SettingsButtonAction(FlowerViewModel flowerViewModel) {
        super(0);
        this.host = flowerViewModel;
    }

    @Override
    public Unit invoke() {
        this.host.analyticsLogger.logEvent("settings_button_clicked", null);
        this.host.emitCommand(OpenSettingsScreen.INSTANCE);
        return Unit.INSTANCE;
    }
}
