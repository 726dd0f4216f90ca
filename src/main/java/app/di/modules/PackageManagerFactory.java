/*
 * Koin definition that returns the Context's PackageManager. It resolves the Context from the
 * scope and checks the owner's moduleScope, so consumers can depend on PackageManager directly
 * instead of on Context.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class PackageManagerFactory extends Lambda<PackageManager> implements Function2<Scope, DefinitionParameters, PackageManager> {
    public final ModuleHolder owner;

    public PackageManagerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final PackageManager invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.checkParameterIsNotNull(context, "context");
        PackageManager packageManager = context.getPackageManager();
        // Throws if getPackageManager returns null, so this definition never yields null.
        Intrinsics.checkExpressionValueIsNotNull(packageManager, "context.packageManager");
        return packageManager;
    }
}
