/*
 * Declares a Koin module of two chained singletons. CoreViewModel.BaseDependencies is built from
 * resources and logging, and BaseViewModel.Dependencies wraps it with the AnalyticsLogger. Every
 * definition class fetches the second of these for its view model.
 */
package app.module;

import app.detector.settings.AnalyticsLogger;
import app.di.modules.ModuleProvider;
import app.log.LoggerFactory;
import app.resources.ResourceProvider;

import app.ui.base.BaseViewModel;

import kotlin.Unit;

import lib.android.core.viewmodel.CoreViewModel;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * What every screen's view model takes to send its commands and read its resources.
 */
public final class NavigationModuleProvider implements ModuleProvider {
    @Override
    public Module createModule(boolean override) {
        return ModuleKt.module(false, override, module -> {
            ModuleProvider.single(module, CoreViewModel.BaseDependencies.class, null, (scope, params) -> new CoreViewModel.BaseDependencies(scope.get(ResourceProvider.class), scope.get(LoggerFactory.class)));
            // Resolves the BaseDependencies declared on the line above from the same scope, so
            // that definition must stay in this module.
            ModuleProvider.single(module, BaseViewModel.Dependencies.class, null, (scope, params) -> new BaseViewModel.Dependencies(scope.get(CoreViewModel.BaseDependencies.class), scope.get(AnalyticsLogger.class)));
            return Unit.INSTANCE;
        });
    }
}
