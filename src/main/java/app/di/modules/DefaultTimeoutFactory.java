/*
 * Koin definition that returns the constant Long 1000 once the owner's moduleScope is confirmed
 * non-null.
 */
package app.di.modules;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class DefaultTimeoutFactory extends Lambda<Long> implements Function2<Scope, DefinitionParameters, Long> {
    public final ModuleHolder owner;

    public DefaultTimeoutFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public final Long invoke(Scope receiver, DefinitionParameters it) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        Intrinsics.checkParameterIsNotNull(it, "it");
        Objects.requireNonNull(this.owner.moduleScope);
        // The value is boxed to Long because the Function2 result type is Long, and the same value
        // is returned on every call.
        return 1000L;
    }
}
