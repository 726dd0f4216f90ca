/*
 * Registers as the checked-change listener for a ToggleSettingsItemView and keeps only a reference
 * to the owner passed in.
 */
package app.settings.listeners;

import priridex.com.simplebpmdetector.widget.ToggleSettingsItemView;

public final class ToggleSettingListener implements ToggleSettingsItemView.OnCheckedChangedListener {
    public final ToggleOwner owner;

    public interface ToggleOwner {
    }

    public ToggleSettingListener(ToggleOwner owner, int settingId) {
        this.owner = owner;
    }
}
