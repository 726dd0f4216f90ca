/*
 * Answers string, integer and theme-attribute lookups from an Android Context. Strings and theme
 * values go straight to the context, while integers go through a lazily created Resources
 * reference whose loader closes over the outer instance. delegatedProperties holds the Kotlin
 * property metadata for that lazy resources property.
 */
package app.resources;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.LazyKt;
import app.bus.AppTheme;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.Arrays;

public final class AndroidResourceProvider implements ResourceProvider {
   public final Context context;
   public final Lazy resourcesLazy;
   public static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(AndroidResourceProvider.class), "resources",
           "getResources()Landroid/content/res/Resources;"))};

   @Override
   public String getString(int stringId, Object... args) {
      Intrinsics.checkParameterIsNotNull(args, "args");
      String string = this.context.getString(stringId, Arrays.copyOf(args, args.length));
      Intrinsics.checkExpressionValueIsNotNull(string, "context.getString(stringId, *args)");
      return string;
   }

   @Override
   public int getInteger(int integerRes) {
      return ((Resources) resourcesLazy.getValue()).getInteger(integerRes);
   }

   @Override
   public int resolveThemeInteger(int attr, int defaultValue, AppTheme theme) {
      TypedValue value = new TypedValue();
      Resources.Theme androidTheme = this.context.getTheme();
      if (theme != null) {
         // getTheme returns the context's own Theme, so applyStyle with force true overrides
         // attributes already set there, and the style stays applied for later calls.
         androidTheme.applyStyle(theme.styleRes, true);
      }

      // resolveAttribute with resolveRefs true follows references and returns the final raw data
      // word. An attribute absent from the theme yields defaultValue, e.g.
      // resolveThemeInteger(attr, 0, null) returns 0 when attr is not set.
      return androidTheme.resolveAttribute(attr, value, true) ? value.data : defaultValue;
   }

   public AndroidResourceProvider(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      this.context = context;
      final class ResourcesLoader extends Lambda implements Function0 {
         @Override
         public Object invoke() {
            return AndroidResourceProvider.this.context.getResources();
         }

         public ResourcesLoader() {
            super(0);
         }
      }
      // Resources are fetched from the context on the first getInteger call, not in the
      // constructor.
      this.resourcesLazy = LazyKt.lazy(new ResourcesLoader());
   }
}
