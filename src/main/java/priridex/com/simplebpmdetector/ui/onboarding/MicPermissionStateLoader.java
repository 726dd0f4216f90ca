/*
 * Each call to invoke does a fresh lookup in the root scope of the Koin instance reachable through
 * owner. Caching the result is left to the Lazy that wraps this function.
 */
package priridex.com.simplebpmdetector.ui.onboarding;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.detector.settings.MicPermissionState;

/**
 * Yields the MicPermissionState for the owner's Lazy, on that Lazy's first read.
 */
public final class MicPermissionStateLoader extends Lambda<MicPermissionState> implements Function0<MicPermissionState> {
    /**
     * Kept so invoke can reach Koin through the Android component that owns the Lazy.
     */
    public final ComponentCallbacks owner;

    @Override
    public final MicPermissionState invoke() {
        // The lookup asks for MicPermissionState by its Kotlin class, and the result is cast to
        // that type.
        return (MicPermissionState) ComponentCallbackExtKt.getKoin(owner).getRootScope().get(Reflection.getOrCreateKotlinClass(MicPermissionState.class), null, null);
    }

    /**
     * Only owner is kept. qualifier and parameters are ignored, and invoke always passes null for
     * both.
     */
    public MicPermissionStateLoader(ComponentCallbacks owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
