package priridex.com.simplebpmdetector;

import android.content.ComponentCallbacks;

import b.a.a.a.s0.m.o1.c;
import b.x.b.a;
import jvm.intrinsics.k_2;
import jvm.intrinsics.w;

import app.detector.settings.DeviceInfoStore;

/**
 * Deferred lookup of DeviceInfoStore through the given callbacks. The constructor ignores
 * qualifier and function0.
 */
public final class RecorderLazy extends k_2 implements a < DeviceInfoStore > {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object b() {
        return c.r(callbacks).b.b(w.a(DeviceInfoStore.class), null, null);
    }

    public RecorderLazy(ComponentCallbacks callbacks, n.a.b.m.a qualifier, a function0) {
        super(0);
        this.callbacks = callbacks;
    }
}
