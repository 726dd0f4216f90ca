/*
 * Koin definition that takes the Context from the scope and returns its AssetManager, so consumers
 * can depend on AssetManager without holding a Context. As in the other factories in this package,
 * the moduleScope null check runs after the Context lookup.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import android.content.Context;
import android.content.res.AssetManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class AssetManagerFactory extends Lambda<AssetManager> implements Function2<Scope, DefinitionParameters, AssetManager> {
    public final ModuleHolder owner;

    public AssetManagerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final AssetManager invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) receiver.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.checkParameterIsNotNull(context, "context");
        AssetManager assets = context.getAssets();
        // Throws if Context.getAssets returns null, so this definition never yields a null
        // AssetManager.
        Intrinsics.checkExpressionValueIsNotNull(assets, "context.assets");
        return assets;
    }
}
