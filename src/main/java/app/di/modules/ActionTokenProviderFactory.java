/*
 * Koin definition that returns a new ActionTokenProvider on every call. It reads nothing from the
 * scope or the parameters; it only requires that the owning ModuleHolder's moduleScope is
 * non-null.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.token.ActionTokenProvider;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ActionTokenProviderFactory extends Lambda<ActionTokenProvider> implements Function2<Scope, DefinitionParameters, ActionTokenProvider> {
    public final ModuleHolder owner;

    @Override
    public ActionTokenProvider invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Throws NullPointerException when the holder's moduleScope is null, so moduleScope must
        // be set whenever this definition is invoked.
        Objects.requireNonNull(moduleScope);
        return new ActionTokenProvider();
    }

    public ActionTokenProviderFactory(ModuleHolder moduleHolder) {
        // Arity 2 matches the two arguments of Function2.
        super(2);
        this.owner = moduleHolder;
    }
}
