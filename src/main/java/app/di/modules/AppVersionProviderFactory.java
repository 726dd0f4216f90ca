package app.di.modules;

import app.resources.AppInfoProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Binds a plain String, the app version reported by the AppInfoProvider from scope.
 */
public final class AppVersionProviderFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, String> {
    public final ModuleHolder owner;

    public AppVersionProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final String invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a receiver = (n.a.b.o.a) $receiver;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        AppInfoProvider appInfoProvider = (AppInfoProvider) receiver.b(Reflection.a(AppInfoProvider.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after the lookup.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(appInfoProvider, "infoProvider");
        // The version is read again on every invoke; nothing is cached here.
        return appInfoProvider.getAppVersion();
    }
}
