package app.di.modules;

import android.content.Context;
import android.content.res.AssetManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Exposes the AssetManager of the Context from scope.
 */
public final class AssetManagerFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, AssetManager> {
    public final ModuleHolder owner;

    public AssetManagerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final AssetManager invoke(n.a.b.o.a obj, n.a.b.l.a obj2) {
        n.a.b.o.a scope = (n.a.b.o.a) obj;
        n.a.b.o.a receiver = scope;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) obj2, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.b(Reflection.a(Context.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after the Context lookup.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(context, "context");
        // getAssets returns the context's own AssetManager, so no new manager is created per
        // invoke.
        AssetManager assets = context.getAssets();
        Intrinsics.b(assets, "context.assets");
        return assets;
    }
}
