/*
 * Koin definition function that builds a new AboutViewModel on each invoke from the scope's
 * BaseViewModel.Dependencies. The definition parameters go unused.
 */
package app.module;

import app.ui.about.AboutViewModel;
import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AboutViewModel from the scope, for ModuleDefinition.
 */
public final class AboutDefinition implements Function2<Scope, DefinitionParameters, AboutViewModel> {
    /**
     * Holds no state, so this one instance can be reused for every registration.
     */
    public static final AboutDefinition INSTANCE = new AboutDefinition();

    @Override
    public AboutViewModel invoke(Scope scope, DefinitionParameters parameters) {
        return new AboutViewModel(scope.get(BaseViewModel.Dependencies.class));
    }
}
