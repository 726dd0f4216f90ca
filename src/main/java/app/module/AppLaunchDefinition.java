/*
 * Koin definition function that builds an AppLaunchViewModel from the scope's shared view-model
 * dependencies and the DeviceInfoStore. The definition parameters go unused.
 */
package app.module;

import app.detector.settings.DeviceInfoStore;
import app.ui.base.BaseViewModel;
import app.ui.launch.AppLaunchViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the AppLaunchViewModel from the scope, for ModuleDefinition.
 */
public final class AppLaunchDefinition implements Function2<Scope, DefinitionParameters, AppLaunchViewModel> {
    public static final AppLaunchDefinition INSTANCE = new AppLaunchDefinition();

    @Override
    public AppLaunchViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Koin throws if the scope has no definition for either type, so the module declaring
        // DeviceInfoStore must be loaded.
        return new AppLaunchViewModel(scope.get(BaseViewModel.Dependencies.class), scope.get(DeviceInfoStore.class));
    }
}
