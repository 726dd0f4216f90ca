/*
 * Handles a tap on the about screen's mail link by logging an analytics event and emitting a
 * ViewUriCommand built from the mail URI string resource.
 */
package app.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.ViewUriCommand;

import priridex.com.simplebpmdetector.R;

public final class AboutMailMeAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutViewModel viewModel;

    public AboutMailMeAction(AboutViewModel aboutViewModel) {
        super(0);
        this.viewModel = aboutViewModel;
    }

    @Override
    public Unit invoke() {
        // The event is logged before the command is emitted, whatever happens when the URI is
        // opened later.
        this.viewModel.analyticsLogger.logEvent("about_email_me_link_clicked", null);
        this.viewModel.emitCommand(new ViewUriCommand(this.viewModel.getString(R.string.mail_me_uri)));
        return Unit.INSTANCE;
    }
}
