/*
 * A one-argument function that writes its stored flag into a given Bundle under
 * "permission_denied_permanently" and returns Unit. It can serve as the bundle builder passed to
 * AnalyticsLogger.logEvent.
 */
package app.detector.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PermissionDeniedBundleSetter extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final boolean denied;

    public PermissionDeniedBundleSetter(boolean value) {
        super(1);
        this.denied = value;
    }

    @Override
    public Unit invoke(Bundle bundle) {
        // A null bundle throws here before the flag is written.
        Intrinsics.checkNotNullParameter(bundle, "$receiver");
        bundle.putBoolean("permission_denied_permanently", this.denied);
        return Unit.INSTANCE;
    }
}
