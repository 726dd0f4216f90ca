/*
 * Holds the owner and numeric id of one seek-bar setting. SeekBarProgressListener reads both
 * fields to choose which setting a new value updates.
 */
package app.settings.listeners;

import priridex.com.simplebpmdetector.widget.SeekBarSettingsItemView;

public final class SeekBarSettingListener implements SeekBarSettingsItemView.OnValueSetListener {
    public final SettingOwner owner;
    public final int settingId;

    public interface SettingOwner {
    }

    public SeekBarSettingListener(SettingOwner owner, int settingId) {
        this.owner = owner;
        this.settingId = settingId;
    }
}
