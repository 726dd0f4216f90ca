package app.detector.config;

import priridex.com.simplebpmdetector.R;

public enum Preset {
    DEFAULT(R.string.settings_preset_default),
    METRONOME(R.string.settings_preset_metronome),
    DRUMS(R.string.settings_preset_drums),
    HOUSE_MUSIC(R.string.settings_preset_house_music),
    CUSTOM(R.string.settings_preset_custom);

    public final int labelResId;

    // constructor does NOT have any side effect and does NOT throw any exception
    Preset(int labelResId) {
        this.labelResId = labelResId;
    }
}
