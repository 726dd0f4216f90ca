/*
 * Koin definition lambda behind the Identifier single. It checks both arguments, requires the
 * owning ModuleHolder to have a moduleScope, and returns a new IdentifierImpl built with no
 * constructor arguments. The scope and the parameters are only checked, never read.
 */
package app.di.modules;

import lib.android.common.di.ModuleScope;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import app.resources.Identifier;
import app.resources.IdentifierImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

/**
 * Produces an IdentifierImpl, typed as Identifier, without taking anything from scope.
 */
public final class IdentifierFactory extends Lambda<Identifier> implements Function2<Scope, DefinitionParameters, Identifier> {
    public final ModuleHolder owner;

    public IdentifierFactory(ModuleHolder moduleHolder) {
        super(2);
        this.owner = moduleHolder;
    }

    @Override
    public Identifier invoke(Scope scope, DefinitionParameters params) {
        Intrinsics.checkParameterIsNotNull(scope, "$receiver");
        Intrinsics.checkParameterIsNotNull(params, "it");
        ModuleScope moduleScope = this.owner.moduleScope;
        // Throws NullPointerException when owner has no moduleScope, and nothing is built then.
        Objects.requireNonNull(moduleScope);
        // Each invoke creates a new object; one instance is shared only because ModuleHolder
        // declares this factory as a single.
        return new IdentifierImpl();
    }
}
