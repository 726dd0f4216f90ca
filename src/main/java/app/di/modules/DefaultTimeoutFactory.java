package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Supplies the fixed Long 1000 on every invoke, with no scope lookups.
 */
public final class DefaultTimeoutFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, Long> {
    public final ModuleHolder owner;

    public DefaultTimeoutFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Long invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a receiver = (n.a.b.o.a) $receiver;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        // Throws NullPointerException when owner has no moduleScope, before the value is returned.
        Objects.requireNonNull(this.owner.moduleScope);
        return 1000L;
    }
}
