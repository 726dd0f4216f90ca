/*
 * Turns a stored preset name back into a Preset and is passed as the reader to enumProperty.
 */
package app.detector.settings;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import app.detector.config.Preset;
import kotlin.jvm.internal.Intrinsics;

public final class PresetParser extends FunctionReferenceImpl implements Function1 {
    public static final PresetParser INSTANCE = new PresetParser();

    public PresetParser() {
        super(1, Preset.class, "valueOf", "valueOf(Ljava/lang/String;)Lexampledev/com/simplebpmdetector/data/model/SettingsPreset;", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String p1 = (String) obj;
        Intrinsics.checkNotNullParameter(p1, "p1");
        // valueOf throws IllegalArgumentException for a name that matches no Preset constant.
        return Preset.valueOf(p1);
    }
}
