/*
 * Koin definition lambda behind the AppInfoProvider single that ModuleHolder declares. It checks
 * both arguments, resolves Context and PackageManager from the calling scope with no qualifier or
 * parameters, requires the owner's moduleScope to be non-null, and builds AppInfo on the two
 * lookups. The DefinitionParameters are checked but never read. The PackageManager comes from the
 * PackageManagerFactory definition in the same module, so a change to that definition changes what
 * AppInfo receives.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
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
public final class AppInfoProviderFactory extends Lambda<AppInfoProvider> implements Function2<Scope, DefinitionParameters, AppInfoProvider> {
    public final ModuleHolder owner;

    public AppInfoProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final AppInfoProvider invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // The moduleScope is only null-checked here; AppInfo is not built from it.
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        // The PackageManager is taken from scope rather than from context, so AppInfo gets
        // whatever is bound for PackageManager.
        PackageManager packageManager = (PackageManager) receiver.get(Reflection.getOrCreateKotlinClass(PackageManager.class), null, null);
        // Throws NullPointerException when owner has no moduleScope, after both lookups.
        Objects.requireNonNull(moduleScope);
        // These checks reject a lookup that returned null before AppInfo is constructed, and they
        // name the failing value.
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(packageManager, "packageManager");
        return new AppInfo(context, packageManager);
    }
}
