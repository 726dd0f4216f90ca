/*
 * Turns taps on links in the about screen's text into view-model actions. The clickable span wraps
 * a URLSpan and reads its URL as a keyword rather than as an address. Each known keyword builds
 * one of the about actions and runs it on the activity's view model.
 */
package app.ui.about;

import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;

import lib.android.core.viewmodel.CoreViewModel;

import priridex.com.simplebpmdetector.ui.about.AboutActivity;

public final class AboutLinkSpan extends ClickableSpan {
    public final AboutActivity activity;
    public final URLSpan urlSpan;

    public AboutLinkSpan(AboutActivity activity, URLSpan urlSpan) {
        this.activity = activity;
        this.urlSpan = urlSpan;
    }

    @Override
    public void onClick(View view) {
        // The URL is read at click time, so the wrapped span decides the behaviour; a null URL
        // falls through and does nothing.
        String url = this.urlSpan.getURL();
        if (url != null) {
            switch (url) {
                case "privacypolicy": {
                    // The view model is fetched from the activity on each click rather than kept
                    // in a field.
                    AboutViewModel viewModel = this.activity.getViewModel();
                    CoreViewModel.runAction(viewModel, null, new AboutPrivacyPolicyAction(viewModel), 1, null);
                    return;
                }
                case "playstore": {
                    AboutViewModel viewModel = this.activity.getViewModel();
                    CoreViewModel.runAction(viewModel, null, new AboutPlayStoreAction(viewModel), 1, null);
                    return;
                }
                case "mailme": {
                    AboutViewModel viewModel = this.activity.getViewModel();
                    CoreViewModel.runAction(viewModel, null, new AboutMailMeAction(viewModel), 1, null);
                    return;
                }
                case "bsd": {
                    AboutViewModel viewModel = this.activity.getViewModel();
                    CoreViewModel.runAction(viewModel, null, new AboutBsdLinkAction(viewModel), 1, null);
                    return;
                }
                // Any other keyword is ignored silently, so a link added to the text without a
                // case here does nothing when tapped.
                default:
                    return;
            }
        }
    }
}
