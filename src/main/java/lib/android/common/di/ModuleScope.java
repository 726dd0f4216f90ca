/*
 * Abstract Koin module provider whose subclasses supply the default theme. createModule passes
 * this instance to ModuleHolder as the module body.
 */
package lib.android.common.di;

import app.bus.AppTheme;
import app.di.modules.ModuleHolder;
import app.di.modules.ModuleProvider;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * The core module: every factory of app.di.modules, with the app's default theme.
 */
public abstract class ModuleScope implements ModuleProvider {
    public abstract AppTheme getDefaultTheme();

    public AppTheme createAppTheme() {
        return getDefaultTheme();
    }

    @Override
    public Module createModule(boolean override) {
        return ModuleKt.module(false, override, new ModuleHolder(this));
    }
}
