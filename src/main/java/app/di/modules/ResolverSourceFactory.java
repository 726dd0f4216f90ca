/*
 * Koin definition that takes the Context from the scope and hands it to a new ResolverHolder,
 * returned as a ResolverSource. As in the sibling factories, the owner's moduleScope must be
 * non-null or the call throws, and this check comes after the Context lookup.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import android.content.Context;

import app.bus.ResolverSource;
import app.bus.ResolverHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Produces a ResolverHolder, typed as ResolverSource, built on the Context from scope.
 */
public final class ResolverSourceFactory extends Lambda<ResolverSource> implements Function2<Scope, DefinitionParameters, ResolverSource> {
    public final ModuleHolder owner;

    public ResolverSourceFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public ResolverSource invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(moduleScope);
        // A null Context throws here, so ResolverHolder is never built without one.
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new ResolverHolder(context);
    }
}
