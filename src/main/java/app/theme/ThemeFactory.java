/*
 * Factory function a dependency-injection container calls with a scope and parameters; it resolves
 * a Context and the default AppTheme from that scope and returns a new AppThemeSource built from
 * them.
 */
package app.theme;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.DefinitionParameters;
import android.content.Context;

import app.bus.AppTheme;
import app.di.modules.qualifiers.DefaultQualifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.util.Objects;

/**
 * Builds the ThemeSource for the definition declared in ThemeModule, from the scope's Context and
 * its default-qualified AppTheme.
 */
public final class ThemeFactory extends Lambda implements Function2 {
   public final ThemeModule.ThemeModuleInit owner;

   public ThemeFactory(ThemeModule.ThemeModuleInit owner) {
      // Arity 2 matches the scope and parameters that invoke receives.
      super(2);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object o, Object o1) {
      Scope scope = (Scope) o;
      DefinitionParameters parameters = (DefinitionParameters) o1;
      Intrinsics.checkParameterIsNotNull(scope, "$receiver");
      // The parameters are only null-checked; nothing from them reaches the result.
      Intrinsics.checkParameterIsNotNull(parameters, "it");
      ThemeModule module = this.owner.module;
      // Looked up by type alone, with no qualifier or parameters.
      Context context = (Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
      DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
      // DefaultQualifier picks the default app theme, not any other AppTheme bound in the
      // scope.
      AppTheme defaultAppTheme = (AppTheme) scope.get(Reflection.getOrCreateKotlinClass(AppTheme.class), qualifier, null);
      // Throws NullPointerException before anything is built if the owner holds no module.
      Objects.requireNonNull(module);
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(defaultAppTheme, "defaultAppTheme");
      return new AppThemeSource(context, defaultAppTheme);
   }
}
