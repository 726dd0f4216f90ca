/*
 * Koin definition that resolves an AppInfoProvider from the scope and returns its app version
 * string. The owner's moduleScope is read first but null-checked only after the lookup, so a
 * failing lookup is reported before a null scope.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.resources.AppInfoProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class AppVersionProviderFactory extends Lambda<String> implements Function2<Scope, DefinitionParameters, String> {
    public final ModuleHolder owner;

    public AppVersionProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final String invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Resolved by type alone, with no qualifier and no parameters, so the scope must be able
        // to supply an unqualified AppInfoProvider.
        AppInfoProvider appInfoProvider = (AppInfoProvider) receiver.get(Reflection.getOrCreateKotlinClass(AppInfoProvider.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.checkParameterIsNotNull(appInfoProvider, "infoProvider");
        // The string comes straight from the provider, unchanged.
        return appInfoProvider.getAppVersion();
    }
}
