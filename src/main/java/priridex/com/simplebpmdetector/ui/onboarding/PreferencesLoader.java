package priridex.com.simplebpmdetector.ui.onboarding;

import android.content.ComponentCallbacks;

import b.a.a.a.s0.m.o1.c;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.detector.settings.MicPermissionState;

/**
 * Yields the MicPermissionState for the owner's Lazy, on that Lazy's first read.
 */
public final class PreferencesLoader extends Lambda<MicPermissionState> implements Function0<MicPermissionState> {
    public final ComponentCallbacks owner;

    @Override
    public final MicPermissionState invoke() {
        return (MicPermissionState) c.r(owner).b.b(Reflection.getOrCreateKotlinClass(MicPermissionState.class), null, null);
    }

    /**
     * Only owner is kept. qualifier and parameters are ignored, and invoke always passes null for
     * both.
     */
    public PreferencesLoader(ComponentCallbacks owner, n.a.b.m.a qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }
}
