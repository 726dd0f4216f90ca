package app.di.modules;

import app.bus.ConnectionService;
import app.bus.MeteredNetworkGate;
import app.resources.MeteredConnectionChecker;
import app.theme2.ThemeSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces a MeteredNetworkGate, typed as ConnectionService.
 */
public final class ConnectionCheckerFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, ConnectionService> {
    public final ModuleHolder owner;

    public ConnectionCheckerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public ConnectionService invoke(n.a.b.o.a $receiver, n.a.b.l.a obj) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) obj;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Both dependencies are taken from scope before the moduleScope check, so these lookups
        // run even when that check fails.
        ThemeSource themeSource = (ThemeSource) scope.b(Reflection.a(ThemeSource.class), null, null);
        MeteredConnectionChecker meteredConnectionChecker = (MeteredConnectionChecker) scope.b(Reflection.a(MeteredConnectionChecker.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(themeSource, "appSettings");
        Intrinsics.f(meteredConnectionChecker, "meteredConnectionChecker");
        // Only the night-mode flow of themeSource reaches the gate, not themeSource itself.
        return new MeteredNetworkGate(themeSource.getNightModeFlow(), meteredConnectionChecker, null, 4);
    }
}
