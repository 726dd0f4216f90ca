/*
 * Registers a Koin module that declares ThemeSource as a singleton built by ThemeFactory.
 * createModule passes the override flag through to ModuleKt.module. ThemeModuleInit is the
 * module's definition block and creates the bean definition when Koin evaluates the module.
 */
package app.theme;

import org.koin.dsl.ModuleKt;
import org.koin.core.module.Module;
import org.koin.core.definition.Options;
import org.koin.core.definition.Kind;
import org.koin.core.definition.BeanDefinition;
import app.di.modules.ModuleProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public class ThemeModule implements ModuleProvider {
   @Override
   public Module createModule(boolean override) {
      // The first argument, false, turns off creation at start, so the singleton is built on its
      // first request.
      return ModuleKt.module(false, override, new ThemeModuleInit(this));
   }

   // declares the ThemeSource singleton in the module
   static final class ThemeModuleInit extends Lambda implements Function1 {
      final ThemeModule module;

      ThemeModuleInit(ThemeModule module) {
         super(1);
         this.module = module;
      }

      @Override
      public Object invoke(Object o) {
         Module moduleBuilder = (Module) o;
         Intrinsics.checkParameterIsNotNull(moduleBuilder, "$receiver");
         ThemeFactory factory = new ThemeFactory(this);
         Kind kind = Kind.Single;
         BeanDefinition definition = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ThemeSource.class));
         definition.setDefinition(factory);
         definition.setKind(kind);
         // Options(false, false) marks this definition as not created at start and not overriding
         // an existing one.
         moduleBuilder.declareDefinition(definition, new Options(false, false));
         return Unit.INSTANCE;
      }
   }
}
