package app.theme2;

import app.di.modules.ModuleProvider;

import b.s;
import b.x.b.l_2;
import jvm.intrinsics.j_2;
import jvm.intrinsics.k_2;
import jvm.intrinsics.w;

public class ThemeModule implements ModuleProvider {
   @Override
   public n.a.b.k.a createModule(boolean override) {
      return b.a.a.a.s0.m.o1.c.E(false, override, new ThemeModuleInit(this), 1);
   }

   // declares the ThemeSource singleton in the module
   static final class ThemeModuleInit extends k_2 implements l_2<n.a.b.k.a, s> {
      final ThemeModule module;

      ThemeModuleInit(ThemeModule module) {
         super(1);
         this.module = module;
      }

      @Override
      public Object f(Object o) {
         n.a.b.k.a moduleBuilder = (n.a.b.k.a) o;
         j_2.f(moduleBuilder, "$receiver");
         ThemeFactory factory = new ThemeFactory(this);
         // Single kind: the factory runs once, and every lookup of ThemeSource gets that same
         // AppThemeSource.
         n.a.b.g.b_2 kind = n.a.b.g.b_2.Single;
         // Bound to the ThemeSource class with no qualifier, so lookups must request that exact
         // type.
         n.a.b.g.a definition = new n.a.b.g.a<>(null, null, w.a(ThemeSource.class));
         definition.b(factory);
         definition.c(kind);
         moduleBuilder.a(definition, new n.a.b.g.c(false, false));
         return s.a;
      }
   }
}
