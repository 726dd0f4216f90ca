/*
 * Koin definition function that builds the OnboardingViewModel from the scope and ignores the
 * definition parameters.
 */
package app.module;

import app.detector.settings.DetectorSettings;
import app.detector.settings.DeviceInfoStore;
import app.detector.settings.MicPermissionState;
import app.onboarding.OnboardingViewModel;
import app.ui.base.BaseViewModel;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Builds the OnboardingViewModel from the scope, for ModuleDefinition.
 */
public final class OnboardingDefinition implements Function2<Scope, DefinitionParameters, OnboardingViewModel> {
    public static final OnboardingDefinition INSTANCE = new OnboardingDefinition();

    @Override
    public OnboardingViewModel invoke(Scope scope, DefinitionParameters parameters) {
        // Besides the shared dependencies, it takes the detector settings, the microphone
        // permission state and the device info store, all declared as singletons in the database
        // module.
        return new OnboardingViewModel(scope.get(BaseViewModel.Dependencies.class), scope.get(DetectorSettings.class), scope.get(MicPermissionState.class), scope.get(DeviceInfoStore.class));
    }
}
