/*
 * Koin definition function that builds the main screen's FlowerViewModel. It passes in the shared
 * view-model dependencies, the detector settings, the microphone permission state and the
 * resources, and ignores the definition parameters.
 */
package app.module;

import app.detector.settings.DetectorSettings;
import app.detector.settings.MicPermissionState;
import app.resources.ResourceProvider;
import app.ui.base.BaseViewModel;
import app.ui.menu.FlowerViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the FlowerViewModel from the scope, for ModuleDefinition.
 */
public final class FlowerDefinition implements Function2<Scope, DefinitionParameters, FlowerViewModel> {
    public static final FlowerDefinition INSTANCE = new FlowerDefinition();

    @Override
    public FlowerViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Builds a new view model on each invoke, with all four arguments looked up in the same
        // scope.
        return new FlowerViewModel(scope.get(BaseViewModel.Dependencies.class), scope.get(DetectorSettings.class), scope.get(MicPermissionState.class), scope.get(ResourceProvider.class));
    }
}
