/*
 * A one-argument function that writes its stored boolean into a given Bundle under the key
 * "boolean" and returns Unit. It fits the bundle-builder parameter of AnalyticsLogger.logEvent.
 */
package app.detector.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final boolean value;

    public BooleanBundleSetter(boolean value) {
        super(1);
        this.value = value;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        // A null bundle throws here before anything is written.
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        bundle.putBoolean("boolean", this.value);
        return Unit.INSTANCE;
    }
}
