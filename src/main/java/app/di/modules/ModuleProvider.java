/*
 * Contract for a Koin module supplier, plus the helper that every registration in ModuleHolder
 * goes through. single wraps a definition lambda in a BeanDefinition keyed by the type's KClass
 * and an optional qualifier, marks it Single, and adds it to the given module.
 */
package app.di.modules;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Supplies one Koin module of the app; the application starts Koin with all of them.
 */
public interface ModuleProvider {
    Module createModule(boolean override);

    /** Declares a single instance of type, built by definition on first use. */
    static <T> void single(Module module, Class<T> type, Qualifier qualifier, Function2<Scope, DefinitionParameters, T> definition) {
        BeanDefinition<T> bean = new BeanDefinition<>(qualifier, null, Reflection.getOrCreateKotlinClass(type));
        bean.setDefinition(definition);
        bean.setKind(Kind.Single);
        // Options takes isCreatedAtStart and then override, and both are false here regardless of
        // any createModule argument.
        module.declareDefinition(bean, new Options(false, false));
    }
}
