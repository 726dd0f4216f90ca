/*
 * Zero-argument callback bound to one about-screen view model; invoking it logs an analytics
 * event, then emits a message command through that same model.
 */
package app.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lib.android.core.viewmodel.command.ShowMessage;

/**
 * Click action that logs the event, then shows a short "Woof!" message.
 */
public final class AboutFluffyAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutViewModel viewModel;

    public AboutFluffyAction(AboutViewModel aboutViewModel) {
        super(0);
        this.viewModel = aboutViewModel;
    }

    @Override
    public Unit invoke() {
        // Logging comes first, so the event is recorded before the message command goes out.
        this.viewModel.analyticsLogger.logEvent("about_fluffy_clicked", null);
        this.viewModel.emitCommand(new ShowMessage("Woof!", 0, 2));
        return Unit.INSTANCE;
    }
}
