/*
 * One-argument Kotlin lambda over Bundle returning Unit. A null bundle is rejected before the
 * write, and every call writes the same stored value.
 */
package app.detector.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts the int given at construction under the key "int". This is the only entry it adds.
 */
public final class FrequencyBandsBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final int value;

    public FrequencyBandsBundleSetter(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        // Bundle.putInt replaces any earlier value stored under that key.
        bundle.putInt("int", this.value);
        return Unit.INSTANCE;
    }
}
