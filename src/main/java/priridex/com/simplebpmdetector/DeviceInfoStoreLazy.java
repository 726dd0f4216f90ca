/*
 * Each call to invoke looks up DeviceInfoStore again in the Koin root scope reached through
 * callbacks. Wrapping this in a Lazy turns that into a single lookup on first read.
 */
package priridex.com.simplebpmdetector;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.detector.settings.DeviceInfoStore;

/**
 * Deferred lookup of DeviceInfoStore through the given callbacks. The constructor ignores
 * qualifier and function0.
 */
public final class DeviceInfoStoreLazy extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // No qualifier and no parameters are passed, so the unqualified definition of the type is
        // returned.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(DeviceInfoStore.class), null, null);
    }

    public DeviceInfoStoreLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = callbacks;
    }
}
