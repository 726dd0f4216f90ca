/*
 * The switch is created lazily by ToggleButtonProvider. The change listener installed in the
 * constructor logs the new value and writes it to the settings store, but only when a user caused
 * the change. setChecked raises a flag around its own call to Switch.setChecked so the listener
 * can tell the two cases apart.
 */
package priridex.com.simplebpmdetector.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

import app.databinding.SettingsBinding;
import app.detector.settings.BooleanBundleSetter;
import app.settings.listeners.ToggleSettingListener;
import app.settings.vm.ScrollViewModel;
import app.ui.bind.ToggleButtonProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

import priridex.com.simplebpmdetector.R;

/**
 * A settings row with a switch. A switch the user flips stores the detector's UI flag through the
 * settings binding its listener belongs to.
 */
public final class ToggleSettingsItemView extends SettingsItemView {
    public final Lazy toggleButton$delegate = LazyKt.lazy(new ToggleButtonProvider(this));
    public OnCheckedChangedListener onCheckedChanged;
    /**
     * This is true only while setChecked runs; any change during that window is ignored by the
     * listener.
     */
    private boolean settingChecked;

    public interface OnCheckedChangedListener {
    }

    public ToggleSettingsItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        getToggleButton().setOnCheckedChangeListener((button, checked) -> {
            if (!settingChecked && onCheckedChanged != null) {
                // Any listener that is not a ToggleSettingListener makes this cast throw. The view
                // model is read from the owning binding at change time, so it can still be null.
                ScrollViewModel viewModel = ((SettingsBinding) ((ToggleSettingListener) onCheckedChanged).owner).viewModel;
                if (viewModel != null) {
                    viewModel.analyticsLogger.logEvent("detection_ui_settings", new BooleanBundleSetter(checked));
                    // The analytics event is logged before the new value is stored.
                    viewModel.settingsStore.detectionUiProperty.setValue(checked);
                }
            }
        });
    }

    private Switch getToggleButton() {
        return (Switch) toggleButton$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_toggle_settings_item;
    }

    public void setOnCheckedChanged(OnCheckedChangedListener listener) {
        onCheckedChanged = listener;
    }

    /** Shows the stored value; this change is not written back. */
    public void setChecked(boolean checked) {
        // Switch.setChecked calls the change listener synchronously when the state changes, so the
        // flag must be set before that call and cleared after it.
        settingChecked = true;
        getToggleButton().setChecked(checked);
        settingChecked = false;
    }
}
