/*
 * Koin definition function that builds a FluffyDogViewModel from the scope's
 * BaseViewModel.Dependencies alone, ignoring the definition parameters.
 */
package app.module;

import app.ui.base.BaseViewModel;
import app.ui.fluffy.FluffyDogViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FluffyDogViewModel from the scope, for ModuleDefinition.
 */
public final class FluffyDogDefinition implements Function2<Scope, DefinitionParameters, FluffyDogViewModel> {
    /**
     * Holds no state, so one shared instance can back any registration.
     */
    public static final FluffyDogDefinition INSTANCE = new FluffyDogDefinition();

    @Override
    public FluffyDogViewModel invoke(Scope scope, DefinitionParameters parameters) {
        return new FluffyDogViewModel(scope.get(BaseViewModel.Dependencies.class));
    }
}
