/*
 * Builds the app's Koin module by handing ModuleDefinition.INSTANCE to Koin's module builder, with
 * both builder flags false.
 */
package app.module;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
import app.di.modules.ModuleProvider;

public final class AppModules implements ModuleProvider {
    @Override
    public Module createModule(boolean startImmediate) {
        return ModuleKt.module(false, false, ModuleDefinition.INSTANCE);
    }
}
