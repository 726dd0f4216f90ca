package app.module;

import app.di.modules.ModuleProvider;

/**
 * Supplies the module whose contents ModuleDefinition declares.
 */
public final class AppModules implements ModuleProvider {
    @Override
    public n.a.b.k.a createModule(boolean startImmediate) {
        return b.a.a.a.s0.m.o1.c.E(false, false, ModuleDefinition.INSTANCE, 3);
    }
}
