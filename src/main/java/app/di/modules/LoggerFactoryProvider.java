/*
 * Koin definition that returns a new LoggerFactoryImpl, typed as LoggerFactory, on every call. The
 * scope and the parameters are used only for their null checks.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.log.LoggerFactory;
import app.log.LoggerFactoryImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class LoggerFactoryProvider extends Lambda<LoggerFactory> implements Function2<Scope, DefinitionParameters, LoggerFactory> {
    public final ModuleHolder owner;

    public LoggerFactoryProvider(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final LoggerFactory invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only the presence of moduleScope is checked; its value plays no part in building the
        // logger factory.
        Objects.requireNonNull(this.owner.moduleScope);
        return new LoggerFactoryImpl();
    }
}
