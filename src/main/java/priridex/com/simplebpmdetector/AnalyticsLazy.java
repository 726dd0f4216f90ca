package priridex.com.simplebpmdetector;

import android.content.ComponentCallbacks;

import b.a.a.a.s0.m.o1.c;
import b.x.b.a;
import jvm.intrinsics.k_2;
import jvm.intrinsics.w;

import app.detector.settings.AnalyticsLogger;

/**
 * Deferred lookup of AnalyticsLogger. The callbacks are kept in projectName, and the constructor
 * ignores qualifier and function0.
 */
public final class AnalyticsLazy extends k_2 implements a < AnalyticsLogger > {

    public final ComponentCallbacks projectName;

    @Override
    public final Object b() {
        return c.r(projectName).b.b(w.a(AnalyticsLogger.class), null, null);
    }

    public AnalyticsLazy(ComponentCallbacks componentCallbacks, n.a.b.m.a qualifier, a function0) {
        super(0);
        this.projectName = componentCallbacks;
    }
}
