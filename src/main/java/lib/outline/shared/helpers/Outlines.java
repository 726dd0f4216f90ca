package lib.outline.shared.helpers;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;

public final class Outlines {
    /**
     * Declares the definition in the module with the given options; bit 1 of defaults gives
     * createdAtStart its default (false), bit 2 does the same for override.
     */
    public static void declareDefinition(boolean createdAtStart, boolean override, int defaults, Module module, BeanDefinition<?> definition) {
        module.declareDefinition(definition, new Options((defaults & 1) == 0 && createdAtStart, (defaults & 2) == 0 && override));
    }
}
