/*
 * Handles a tap on the about screen's privacy policy link by logging an analytics event and
 * emitting a ViewUriCommand for the policy URL from string resources.
 */
package app.ui.about;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.nav.ViewUriCommand;

import priridex.com.simplebpmdetector.R;

public final class AboutPrivacyPolicyAction extends Lambda<Unit> implements Function0<Unit> {
    public final AboutViewModel viewModel;

    public AboutPrivacyPolicyAction(AboutViewModel aboutViewModel) {
        super(0);
        this.viewModel = aboutViewModel;
    }

    @Override
    public Unit invoke() {
        this.viewModel.analyticsLogger.logEvent("about_privacy_policy_link_clicked", null);
        // The URL is resolved from resources at tap time, not when the action is built.
        this.viewModel.emitCommand(new ViewUriCommand(this.viewModel.getString(R.string.privacy_policy_link)));
        return Unit.INSTANCE;
    }
}
