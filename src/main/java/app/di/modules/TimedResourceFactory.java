/*
 * Koin definition that builds a TimestampFormatter from the scope's TimeProvider and
 * ResourceProvider and returns it as a TimedResourceProvider. Both lookups run before the
 * moduleScope null check, and each dependency is checked non-null before construction.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.resources.ResourceProvider;
import app.resources.TimeProvider;
import app.resources.TimedResourceProvider;
import app.resources.TimestampFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class TimedResourceFactory extends Lambda<TimedResourceProvider> implements Function2<Scope, DefinitionParameters, TimedResourceProvider> {
    public final ModuleHolder owner;

    public TimedResourceFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public TimedResourceProvider invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        TimeProvider timeProvider = (TimeProvider) scope.get(Reflection.getOrCreateKotlinClass(TimeProvider.class), null, null);
        ResourceProvider resourceProvider = (ResourceProvider) scope.get(Reflection.getOrCreateKotlinClass(ResourceProvider.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
        Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
        // Only the time and resource providers come from the scope; the remaining two arguments
        // are constants passed unchanged on every call.
        return new TimestampFormatter(timeProvider, resourceProvider, null, 4);
    }
}
