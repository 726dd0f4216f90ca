package app.onboarding;

import android.content.ComponentCallbacks;

import app.detector.settings.MicPermissionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the MicPermissionState for the lazy field in PermissionsOnboardingFragment. The
 * qualifier and parameters passed to the constructor are not kept.
 */
public final class SessionLazyProvider extends Lambda implements Function0<MicPermissionState> {

    public final ComponentCallbacks callbacks;

    @Override
    public final MicPermissionState invoke() {
        return (MicPermissionState) b.a.a.a.s0.m.o1.c.r(this.callbacks).b.b(Reflection.a(MicPermissionState.class), null, null);
    }

    public SessionLazyProvider(ComponentCallbacks componentCallbacks, n.a.b.m.a qualifier, Function0 parametersProvider) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
