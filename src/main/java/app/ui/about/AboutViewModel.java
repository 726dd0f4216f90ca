/*
 * Holds the about screen's version text, which the view model formats once from a resource
 * template when it is created.
 */
package app.ui.about;

import androidx.lifecycle.LiveData;

import app.ui.base.BaseViewModel;

import lib.android.common.livedata.MutableTextLiveData;

import priridex.com.simplebpmdetector.R;

public final class AboutViewModel extends BaseViewModel {
    public final LiveData<String> versionText;

    public AboutViewModel(BaseViewModel.Dependencies dependencies) {
        super(dependencies);
        // The template gets the fixed version string and an empty second argument.
        this.versionText = new MutableTextLiveData(getString(R.string.about_version_template, "2.0.25", ""));
    }
}
