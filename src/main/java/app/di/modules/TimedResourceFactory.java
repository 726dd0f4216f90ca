package app.di.modules;

import app.resources.ResourceProvider;
import app.resources.TimeProvider;
import app.resources.TimedResourceProvider;
import app.resources.TimestampFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces a TimestampFormatter, typed as TimedResourceProvider, from the TimeProvider and
 * ResourceProvider in scope.
 */
public final class TimedResourceFactory extends Lambda implements Function2<n.a.b.o.a, n.a.b.l.a, TimedResourceProvider> {
    public final ModuleHolder owner;

    public TimedResourceFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public TimedResourceProvider invoke(n.a.b.o.a $receiver, n.a.b.l.a it) {
        n.a.b.o.a scope = (n.a.b.o.a) $receiver;
        n.a.b.l.a params = (n.a.b.l.a) it;
        Intrinsics.f(scope, "$receiver");
        Intrinsics.f(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Both lookups run before the moduleScope check, so they still happen when moduleScope is
        // null.
        TimeProvider timeProvider = (TimeProvider) scope.b(Reflection.a(TimeProvider.class), null, null);
        ResourceProvider resourceProvider = (ResourceProvider) scope.b(Reflection.a(ResourceProvider.class), null, null);
        // Throws NullPointerException when owner has no moduleScope.
        Objects.requireNonNull(moduleScope);
        Intrinsics.f(timeProvider, "timeProvider");
        Intrinsics.f(resourceProvider, "resourceProvider");
        return new TimestampFormatter(timeProvider, resourceProvider, null, 4);
    }
}
