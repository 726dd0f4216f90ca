/*
 * Koin definition function that builds a ScrollViewModel from the shared view-model dependencies
 * and the detector settings, ignoring the definition parameters.
 */
package app.module;

import app.detector.settings.DetectorSettings;
import app.settings.vm.ScrollViewModel;
import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the ScrollViewModel from the scope, for ModuleDefinition.
 */
public final class ScrollDefinition implements Function2<Scope, DefinitionParameters, ScrollViewModel> {
    public static final ScrollDefinition INSTANCE = new ScrollDefinition();

    @Override
    public ScrollViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // DetectorSettings is a singleton in the database module, so this view model shares its
        // instance with FlowerViewModel.
        return new ScrollViewModel(scope.get(BaseViewModel.Dependencies.class), scope.get(DetectorSettings.class));
    }
}
