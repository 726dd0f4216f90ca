/*
 * The layout binds to ScrollViewModel, which is resolved lazily from Koin. The activity also
 * listens to the theme and microphone-capture dialogs it opens. Each pick is logged to analytics
 * first and then written to the view model's settings store.
 */
package priridex.com.simplebpmdetector.ui.settings;

import androidx.databinding.ViewDataBinding;

import app.bus.AppTheme;
import app.databinding.SettingsBinding;
import app.detector.config.MicRecorderConfig;
import app.detector.settings.MicRecorderConfigBundleSetter;
import app.detector.settings.AppThemeBundleSetter;
import app.settings.vm.AppThemeSelectionDialogFragment;
import app.settings.vm.MicrophoneCaptureSelectionDialogFragment;
import app.settings.vm.ScrollViewModel;

import kotlin.LazyKt;

import app.ui.base.BaseActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import lib.android.core.viewmodel.CoreViewModel;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import priridex.com.simplebpmdetector.R;

/**
 * The detector settings, bound to ScrollViewModel; it takes the picks of the theme and microphone
 * capture dialogs it opens.
 */
public final class SettingsActivity extends BaseActivity implements AppThemeSelectionDialogFragment.Listener, MicrophoneCaptureSelectionDialogFragment.Listener {
    /**
     * The ViewModel is created on the first getViewModel call and reused after that.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(() -> LifecycleOwnerExtKt.getViewModel(this, Reflection.getOrCreateKotlinClass(ScrollViewModel.class), null, null));

    @Override
    public ScrollViewModel getViewModel() {
        return (ScrollViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void bindViewModel(ViewDataBinding binding, CoreViewModel viewModel) {
        ((SettingsBinding) binding).setViewModel((ScrollViewModel) viewModel);
    }

    /** Stores the theme and restyles this screen with it. */
    @Override
    public void onThemeSelected(AppTheme config) {
        getViewModel().analyticsLogger.logEvent("app_theme_selected", new AppThemeBundleSetter(config));
        getViewModel().settingsStore.setTheme(config);
        // recreate() destroys and rebuilds this activity, so the theme must already be stored when
        // it runs.
        recreate();
    }

    /** Stores the picked config as the best one, as "rate:samples". */
    @Override
    public void onSampleRateSelected(MicRecorderConfig selected) {
        // The bundle setter gets the analytics logger as well as the picked config.
        getViewModel().analyticsLogger.logEvent("mic_recorder_config_selected", new MicRecorderConfigBundleSetter(getViewModel().analyticsLogger, selected));
        // Example: a config with sampleRate 44100 and pcmBufferSizeSamples 1024 is stored as
        // "44100:1024".
        getViewModel().settingsStore.bestConfigProperty.setValue(selected.sampleRate + ":" + selected.pcmBufferSizeSamples);
    }
}
