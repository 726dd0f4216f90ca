package app.di.modules;

import app.resources.SystemTimeProvider;
import app.resources.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Produces a new SystemTimeProvider, typed as TimeProvider, on every invoke without taking
 * anything from scope.
 */
public final class TimeProviderFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, TimeProvider> {
    public final ModuleHolder owner;

    public TimeProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public TimeProvider invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) it;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        // Throws NullPointerException when owner has no moduleScope, and nothing is built then.
        Objects.requireNonNull(this.owner.moduleScope);
        return new SystemTimeProvider();
    }
}
