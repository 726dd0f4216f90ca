package app.di.modules;

import android.content.Context;
import android.content.pm.PackageManager;

import app.resources.AppInfo;
import app.resources.AppInfoProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces an AppInfo, typed as AppInfoProvider, from both the Context and the PackageManager in
 * scope.
 */
public final class PackageInfoProviderFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, AppInfoProvider> {
    public final ModuleHolder owner;

    public PackageInfoProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final AppInfoProvider invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a receiver = (n.a.b.o.a) $receiver;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.b(Reflection.a(Context.class), null, null);
        // The PackageManager is taken from scope rather than from context, so AppInfo gets
        // whatever is bound for PackageManager.
        PackageManager packageManager = (PackageManager) receiver.b(Reflection.a(PackageManager.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after both lookups.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(context, "context");
        Intrinsics.f(packageManager, "packageManager");
        return new AppInfo(context, packageManager);
    }
}
