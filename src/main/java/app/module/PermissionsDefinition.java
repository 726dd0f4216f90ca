/*
 * Koin definition function that builds a PermissionsViewModel from the shared view-model
 * dependencies and the microphone permission state.
 */
package app.module;

import app.detector.settings.MicPermissionState;
import app.ui.permissions.PermissionsViewModel;
import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the PermissionsViewModel from the scope, for ModuleDefinition.
 */
public final class PermissionsDefinition implements Function2<Scope, DefinitionParameters, PermissionsViewModel> {
    public static final PermissionsDefinition INSTANCE = new PermissionsDefinition();

    @Override
    public PermissionsViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // MicPermissionState is declared as a singleton, so every PermissionsViewModel gets the
        // same instance.
        return new PermissionsViewModel(scope.get(BaseViewModel.Dependencies.class), scope.get(MicPermissionState.class));
    }
}
