package app.di.modules;

import app.bus.ServiceConfig;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Unlike the other factories shown, this one calls into moduleScope. A null moduleScope fails at
 * that call with NullPointerException.
 */
public final class ConfigFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, ServiceConfig> {
    public final ModuleHolder owner;

    public ConfigFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public ServiceConfig invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) it;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        return this.owner.moduleScope.createServiceConfig();
    }
}
