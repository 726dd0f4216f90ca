/*
 * Koin definition that returns a new SystemTimeProvider as the TimeProvider. ReportSenderFactory
 * and TimedResourceFactory both resolve this type, and this definition needs nothing from the
 * scope to build it.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.resources.SystemTimeProvider;
import app.resources.TimeProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class TimeProviderFactory extends Lambda<TimeProvider> implements Function2<Scope, DefinitionParameters, TimeProvider> {
    public final ModuleHolder owner;

    public TimeProviderFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public TimeProvider invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        // The only precondition is a non-null moduleScope on the owner; otherwise this throws
        // NullPointerException.
        Objects.requireNonNull(this.owner.moduleScope);
        return new SystemTimeProvider();
    }
}
