/*
 * Handles a tap on the BSD licence link of the about screen: it logs an analytics event, then asks
 * the view model to open the licence URL taken from string resources.
 */
package app.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.ViewUriCommand;

import priridex.com.simplebpmdetector.R;

public final class AboutBsdLinkAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutViewModel viewModel;

    public AboutBsdLinkAction(AboutViewModel aboutViewModel) {
        super(0);
        this.viewModel = aboutViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.analyticsLogger.logEvent("about_bsd_link_clicked", null);
        // The command is only emitted here; the activity that handles commands turns a
        // ViewUriCommand into a view intent.
        this.viewModel.emitCommand(new ViewUriCommand(this.viewModel.getString(R.string.kiss_fft_bsd_license_link)));
        return Unit.INSTANCE;
    }
}
