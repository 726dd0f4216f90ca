/*
 * One-argument Kotlin lambda that writes the held Preset into a Bundle as a string and returns
 * Unit. Enum.name() is final and returns the declared constant, so overriding toString on Preset
 * leaves the entry unchanged.
 */
package app.detector.settings;

import android.os.Bundle;

import app.detector.config.Preset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Logs the preset's declared constant name under "string". Renaming a Preset constant changes the
 * logged value.
 */
public final class OnboardingPresetBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final Preset preset;

    public OnboardingPresetBundleSetter(Preset preset) {
        super(1);
        this.preset = preset;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        // A null preset throws here, when the event is built, not at construction.
        bundle.putString("string", this.preset.name());
        return Unit.INSTANCE;
    }
}
