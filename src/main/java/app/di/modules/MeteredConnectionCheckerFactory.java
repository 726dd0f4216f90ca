/*
 * Koin definition that looks up the Context in the scope and wraps it in a new
 * ContextMeteredProvider, exposed as MeteredConnectionChecker. Each call builds a new wrapper
 * around whatever Context the scope resolves.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import android.content.Context;

import app.resources.ContextMeteredProvider;
import app.resources.MeteredConnectionChecker;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

public final class MeteredConnectionCheckerFactory extends Lambda<MeteredConnectionChecker> implements Function2<Scope, DefinitionParameters, MeteredConnectionChecker> {
    public final ModuleHolder owner;

    public MeteredConnectionCheckerFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public MeteredConnectionChecker invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Needs an unqualified Context reachable from this scope, and this lookup runs before
        // moduleScope is checked, so a missing Context fails first.
        Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
        Objects.requireNonNull(moduleScope);
        Intrinsics.checkParameterIsNotNull(context, "context");
        return new ContextMeteredProvider(context);
    }
}
