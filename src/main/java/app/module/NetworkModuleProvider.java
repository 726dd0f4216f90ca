/*
 * Declares a Koin module with one singleton, the AnalyticsLogger, built from the app Context, the
 * TimeProvider and the DeviceInfoStore.
 */
package app.module;

import android.content.Context;

import app.detector.settings.AnalyticsLogger;
import app.detector.settings.DeviceInfoStore;
import app.di.modules.ModuleProvider;
import app.resources.TimeProvider;

import kotlin.Unit;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * What sends data out of the app: the analytics logger.
 */
public final class NetworkModuleProvider implements ModuleProvider {
    @Override
    public Module createModule(boolean override) {
        return ModuleKt.module(false, override, module -> {
            // DeviceInfoStore comes from the database module, which must be loaded into the same
            // Koin instance for this lookup to succeed.
            ModuleProvider.single(module, AnalyticsLogger.class, null, (scope, params) -> new AnalyticsLogger(scope.get(Context.class), scope.get(TimeProvider.class), scope.get(DeviceInfoStore.class)));
            return Unit.INSTANCE;
        });
    }
}
