/*
 * A one-argument function that writes its stored duration into a given Bundle as a long under
 * "durationMs" and returns Unit. It can serve as the bundle builder passed to
 * AnalyticsLogger.logEvent.
 */
package app.detector.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DurationBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final long duration;

    public DurationBundleSetter(long duration) {
        super(1);
        this.duration = duration;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        // A null bundle throws here before anything is written.
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        bundle.putLong("durationMs", this.duration);
        return Unit.INSTANCE;
    }
}
