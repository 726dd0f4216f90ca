/*
 * Looks up the AnalyticsLogger instance in the Koin root scope of the application that owns the
 * given ComponentCallbacks, and returns it from invoke. It is a Function0, so it can be handed to
 * LazyKt.lazy, and the lookup then runs when the value is first read.
 */
package priridex.com.simplebpmdetector;

import org.koin.core.qualifier.Qualifier;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.detector.settings.AnalyticsLogger;

/**
 * Deferred lookup of AnalyticsLogger. The constructor ignores qualifier and function0.
 */
public final class AnalyticsLazy extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // The lookup passes a null qualifier and null parameters, so it gets the root scope's
        // default AnalyticsLogger definition.
        return ComponentCallbackExtKt.getKoin(callbacks).getRootScope().get(Reflection.getOrCreateKotlinClass(AnalyticsLogger.class), null, null);
    }

    public AnalyticsLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
