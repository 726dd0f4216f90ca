/*
 * A zero-argument Kotlin lambda that looks up MicPermissionState afresh on each invoke. It reaches
 * the Koin instance through the stored component callbacks and resolves the type from the root
 * scope.
 */
package app.onboarding;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import app.detector.settings.MicPermissionState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Supplies the MicPermissionState for the lazy field in PermissionsOnboardingFragment. The
 * qualifier and parameters passed to the constructor are not kept.
 */
public final class MicPermissionStateLoader extends Lambda<MicPermissionState> implements Function0<MicPermissionState> {

    public final ComponentCallbacks callbacks;

    @Override
    public final MicPermissionState invoke() {
        // Uses the root scope with no qualifier or parameters, so it returns whatever root
        // definition exists for MicPermissionState.
        return (MicPermissionState) ComponentCallbackExtKt.getKoin(this.callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(MicPermissionState.class), null, null);
    }

    public MicPermissionStateLoader(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parametersProvider) {
        // Arity 0 matches Function0.
        super(0);
        this.callbacks = componentCallbacks;
    }
}
