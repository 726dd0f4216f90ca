package app.di.modules;

import app.resources.Identifier;
import app.resources.IdentifierImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Produces an IdentifierImpl, typed as Identifier, without taking anything from scope.
 */
public final class TrackerFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, Identifier> {
    public final ModuleHolder owner;

    public TrackerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public Identifier invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) it;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Throws NullPointerException when owner has no moduleScope, and nothing is built then.
        Objects.requireNonNull(moduleScope);
        return new IdentifierImpl();
    }
}
