package app.theme2;

import android.content.Context;

import app.bus.ServiceConfig;
import app.di.modules.qualifiers.DefaultQualifier;

import b.x.b.p;
import jvm.intrinsics.j_2;
import jvm.intrinsics.k_2;
import jvm.intrinsics.w;

import java.util.Objects;

/**
 * Builds the ThemeSource for the definition declared in ThemeModule, from the scope's Context and
 * its default-qualified ServiceConfig.
 */
public final class ThemeFactory extends k_2 implements p<n.a.b.o.a, n.a.b.l.a, ThemeSource> {
   public final ThemeModule.ThemeModuleInit owner;

   public ThemeFactory(ThemeModule.ThemeModuleInit owner) {
      super(2);
      this.owner = owner;
   }

   @Override
   public Object d(Object o, Object o1) {
      n.a.b.o.a scope = (n.a.b.o.a) o;
      n.a.b.l.a parameters = (n.a.b.l.a) o1;
      j_2.f(scope, "$receiver");
      j_2.f(parameters, "it");
      ThemeModule module = this.owner.module;
      Context context = (Context) scope.b(w.a(Context.class), null, null);
      DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
      // DefaultQualifier picks the default app theme, not any other ServiceConfig bound in the
      // scope.
      ServiceConfig defaultAppTheme = (ServiceConfig) scope.b(w.a(ServiceConfig.class), qualifier, null);
      Objects.requireNonNull(module);
      j_2.f(context, "context");
      j_2.f(defaultAppTheme, "defaultAppTheme");
      return new AppThemeSource(context, defaultAppTheme);
   }
}
