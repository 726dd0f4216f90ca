package app.detector.settings;

import app.detector.config.Preset;
import jvm.intrinsics.j_2;

/**
 * Maps a stored preset name back to its constant through Preset.valueOf, which throws for unknown
 * names.
 */
public final class PresetParser extends b.x.c.i_2 implements b.x.b.l_2<java.lang.String, Preset> {
    public static final PresetParser INSTANCE = new PresetParser();

    public PresetParser() {
        super(1, Preset.class, "valueOf", "valueOf(Ljava/lang/String;)Lexampledev/com/simplebpmdetector/data/model/SettingsPreset;", 0);
    }

    @Override
    public Object f(Object obj) {
        java.lang.String p1 = (java.lang.String) obj;
        j_2.e(p1, "p1");
        return Preset.valueOf(p1);
    }
}
