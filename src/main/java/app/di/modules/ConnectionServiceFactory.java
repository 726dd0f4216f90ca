/*
 * Koin definition lambda behind the ConnectionService single. It resolves ThemeSource and
 * MeteredConnectionChecker from the calling scope, null-checks the owner's moduleScope and both
 * results, and wraps them in a MeteredNetworkGate. ModuleHolder declares MeteredConnectionChecker,
 * but it declares no ThemeSource, so that lookup succeeds only when another module in the
 * container supplies one. DefinitionParameters are checked and then ignored.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.bus.ConnectionService;
import app.bus.MeteredNetworkGate;
import app.resources.MeteredConnectionChecker;
import app.theme.ThemeSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces a MeteredNetworkGate, typed as ConnectionService.
 */
public final class ConnectionServiceFactory extends Lambda<ConnectionService> implements Function2<Scope, DefinitionParameters, ConnectionService> {
    public final ModuleHolder owner;

    public ConnectionServiceFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public ConnectionService invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        // Read once into a local so that the later null check tests the same reference.
        ModuleScope moduleScope = this.owner.moduleScope;
        // Both dependencies are taken from scope before the moduleScope check, so these lookups
        // run even when that check fails.
        ThemeSource themeSource = (ThemeSource) scope.get(Reflection.getOrCreateKotlinClass(ThemeSource.class), null, null);
        MeteredConnectionChecker meteredConnectionChecker = (MeteredConnectionChecker) scope.get(Reflection.getOrCreateKotlinClass(MeteredConnectionChecker.class), null, null);
        Objects.requireNonNull(moduleScope);
        // The label passed here, appSettings, is the name that appears in the failure message when
        // themeSource is null.
        Intrinsics.checkParameterIsNotNull(themeSource, "appSettings");
        Intrinsics.checkParameterIsNotNull(meteredConnectionChecker, "meteredConnectionChecker");
        // Only the night-mode flow of themeSource reaches the gate, not themeSource itself.
        return new MeteredNetworkGate(themeSource.getNightModeFlow(), meteredConnectionChecker, null, 4);
    }
}
