package app.di.modules;

import app.token.ActionTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Builds an ActionTokenProvider without taking anything from scope.
 */
public final class ActionTokenProviderFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, ActionTokenProvider> {
    public final ModuleHolder owner;

    @Override // kotlin.jvm.functions.Function2
    public ActionTokenProvider invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) it;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Throws NullPointerException when owner has no moduleScope, before any provider is built.
        Objects.requireNonNull(moduleScope);
        return new ActionTokenProvider();
    }

    public ActionTokenProviderFactory(ModuleHolder moduleHolder) {
        // Arity 2 matches the two-argument invoke.
        super(2);
        this.owner = moduleHolder;
    }
}
