package app.resources;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import app.KotlinUtils;
import app.bus.ServiceConfig;

import jvm.intrinsics.s;
import jvm.intrinsics.w;

import java.util.Arrays;

public final class AndroidResourceProvider implements ResourceProvider {
   public final Context context;
   public final b.f_2 resourcesLazy;
   public static final b.a.k_2[] delegatedProperties = {w.e(new s(w.a(AndroidResourceProvider.class), "resources",
           "getResources()Landroid/content/res/Resources;"))};

   @Override
   public String getString(int stringId, Object... args) {
      b.x.c.j_2.f(args, "args");
      // Arrays.copyOf passes a copy of args as the varargs array, not the caller's own array.
      String string = this.context.getString(stringId, Arrays.copyOf(args, args.length));
      b.x.c.j_2.b(string, "context.getString(stringId, *args)");
      return string;
   }

   @Override
   public int getInteger2(int integerRes) {
      b.f_2 lazy = resourcesLazy;
      b.a.k_2 property = delegatedProperties[0];
      return ((Resources) lazy.getValue()).getInteger(integerRes);
   }

   @Override
   public int resolveThemeInteger(int attr, int defaultValue, ServiceConfig theme) {
      TypedValue value = new TypedValue();
      Resources.Theme androidTheme = this.context.getTheme();
      if (theme != null) {
         // applyStyle with force true overrides attributes that are already set. It changes the
         // context's own theme, so the style stays applied for later calls.
         androidTheme.applyStyle(theme.styleRes, true);
      }

      // resolveAttribute with resolveRefs true follows references. value.data is returned only
      // when resolution succeeds; otherwise defaultValue is returned.
      return androidTheme.resolveAttribute(attr, value, true) ? value.data : defaultValue;
   }

   public AndroidResourceProvider(Context context) {
      b.x.c.j_2.f(context, "context");
      this.context = context;
      final class ResourcesLoader extends b.x.c.k_2 implements b.x.b.a<Resources> {
         @Override
         public Object b() {
            return AndroidResourceProvider.this.context.getResources();
         }

         public ResourcesLoader() {
            super(0);
         }
      }
      // Resources are fetched from the context on the first getInteger2 call, not in the
      // constructor.
      this.resourcesLazy = KotlinUtils.lazy(new ResourcesLoader());
   }
}
