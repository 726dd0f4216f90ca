package app.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Exposes the PackageManager of the Context from scope.
 */
public final class PackageManagerFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, PackageManager> {
    public final ModuleHolder owner;

    public PackageManagerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final PackageManager invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a receiver = (n.a.b.o.a) $receiver;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.b(Reflection.a(Context.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after the Context lookup.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(context, "context");
        // Taken from the context on every invoke; nothing is cached here.
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.b(packageManager, "context.packageManager");
        return packageManager;
    }
}
