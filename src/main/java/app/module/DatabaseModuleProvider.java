/*
 * Declares a Koin module of singletons for device info, microphone permission state, recorder
 * configs, their resolver and the detector settings. Each lambda fetches its dependencies from the
 * scope when it runs. DetectorSettings needs the resolver, and the resolver needs the config list
 * and the AnalyticsLogger.
 */
package app.module;

import android.content.Context;

import app.audio.micconfig.MicRecorderConfigResolver;
import app.audio.micconfig.MicRecorderConfigs;
import app.detector.settings.AnalyticsLogger;
import app.detector.settings.DetectorSettings;
import app.detector.settings.DeviceInfoStore;
import app.detector.settings.MicPermissionState;
import app.di.modules.ModuleProvider;
import app.log.LoggerFactory;
import app.resources.ResourceProvider;
import app.theme.ThemeSource;

import kotlin.Unit;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * The stores kept in shared preferences, and the recorder configs the detector settings pick from.
 */
public final class DatabaseModuleProvider implements ModuleProvider {
    @Override
    public Module createModule(boolean override) {
        // With createdAtStart false, these singletons are built only when first requested. The
        // override flag lets them replace earlier definitions of the same types.
        return ModuleKt.module(false, override, module -> {
            ModuleProvider.single(module, DeviceInfoStore.class, null, (scope, params) -> new DeviceInfoStore(scope.get(Context.class), scope.get(LoggerFactory.class)));
            ModuleProvider.single(module, MicPermissionState.class, null, (scope, params) -> new MicPermissionState(scope.get(Context.class)));
            ModuleProvider.single(module, MicRecorderConfigs.class, null, (scope, params) -> new MicRecorderConfigs());
            // AnalyticsLogger is declared in the network module and needs DeviceInfoStore from
            // this one, so both modules must be loaded together.
            ModuleProvider.single(module, MicRecorderConfigResolver.class, null, (scope, params) -> new MicRecorderConfigResolver(scope.get(MicRecorderConfigs.class), scope.get(AnalyticsLogger.class), scope.get(LoggerFactory.class)));
            ModuleProvider.single(module, DetectorSettings.class, null, (scope, params) -> new DetectorSettings(scope.get(Context.class), scope.get(ThemeSource.class), scope.get(ResourceProvider.class), scope.get(MicRecorderConfigResolver.class)));
            // The module body is a Kotlin lambda and must return Unit.
            return Unit.INSTANCE;
        });
    }
}
