/*
 * One-argument Kotlin lambda over Bundle that returns Unit. Each call first rejects a null bundle
 * and then writes the stored value, so repeated calls leave the same entry.
 */
package app.detector.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Puts a single int under the key "int". The value is fixed when this is constructed.
 */
public final class AppLaunchedBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final int value;

    public AppLaunchedBundleSetter(int value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        // Bundle.putInt replaces any earlier value stored under the same key.
        bundle.putInt("int", this.value);
        return Unit.INSTANCE;
    }
}
