/*
 * Handles a tap on the about screen's Play Store link by logging an analytics event and emitting a
 * ViewUriCommand for the app's store URL from string resources.
 */
package app.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.ViewUriCommand;

import priridex.com.simplebpmdetector.R;

public final class AboutPlayStoreAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutViewModel viewModel;

    public AboutPlayStoreAction(AboutViewModel aboutViewModel) {
        // Arity 0 matches the Function0 interface, so invoke takes no arguments and reads
        // everything through the view model.
        super(0);
        this.viewModel = aboutViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.analyticsLogger.logEvent("about_rate_on_play_store_link_clicked", null);
        this.viewModel.emitCommand(new ViewUriCommand(this.viewModel.getString(R.string.app_url_on_play_store)));
        return Unit.INSTANCE;
    }
}
