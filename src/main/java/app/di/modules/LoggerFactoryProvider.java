package app.di.modules;

import app.log.LoggerFactory;
import app.log.LoggerFactoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Produces a new LoggerFactoryImpl, typed as LoggerFactory, on every invoke without taking
 * anything from scope.
 */
public final class LoggerFactoryProvider extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, LoggerFactory> {
    public final ModuleHolder owner;

    public LoggerFactoryProvider(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final LoggerFactory invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a receiver = (n.a.b.o.a) $receiver;
        Intrinsics.f(receiver, "$receiver");
        Intrinsics.f((n.a.b.l.a) it, "it");
        // Throws NullPointerException when owner has no moduleScope, and nothing is built then.
        Objects.requireNonNull(this.owner.moduleScope);
        return new LoggerFactoryImpl();
    }
}
