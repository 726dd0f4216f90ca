package app.di.modules;

import android.content.Context;

import app.resources.AndroidResourceProvider;
import app.resources.ResourceProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces an AndroidResourceProvider, typed as ResourceProvider, built on the Context from scope.
 */
public final class ContextResourceFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, ResourceProvider> {
    public final ModuleHolder owner;

    public ContextResourceFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final ResourceProvider invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a receiver = (n.a.b.o.a) $receiver;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.b(Reflection.a(Context.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after the Context lookup.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(context, "context");
        return new AndroidResourceProvider(context);
    }
}
