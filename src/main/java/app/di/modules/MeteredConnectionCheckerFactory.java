package app.di.modules;

import android.content.Context;

import app.resources.ContextMeteredProvider;
import app.resources.MeteredConnectionChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces a ContextMeteredProvider, typed as MeteredConnectionChecker, built on the Context from
 * scope.
 */
public final class MeteredConnectionCheckerFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, MeteredConnectionChecker> {
    public final ModuleHolder owner;

    public MeteredConnectionCheckerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public MeteredConnectionChecker invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) it;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) scope.b(Reflection.a(Context.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after the Context lookup.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(context, "context");
        return new ContextMeteredProvider(context);
    }
}
