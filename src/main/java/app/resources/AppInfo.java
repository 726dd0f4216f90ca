/*
 * Reads the app's package name and version name once, at construction, from the PackageManager
 * entry for the context's own package, and both getters return those stored values. Any exception
 * from the lookup, including the checked NameNotFoundException, is rethrown unchanged through
 * rethrow.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfo implements AppInfoProvider {
   public final String packageName;
   public final String appVersion;

   public AppInfo(Context context, PackageManager packageManager) {
      try {
         Intrinsics.checkParameterIsNotNull(context, "context");
         Intrinsics.checkParameterIsNotNull(packageManager, "packageManager");
         String name = context.getPackageName();
         Intrinsics.checkExpressionValueIsNotNull(name, "context.packageName");
         this.packageName = name;
         // Flags 0 asks for the basic PackageInfo with no optional sections.
         PackageInfo packageInfo = packageManager.getPackageInfo(this.packageName, 0);
         this.appVersion = packageInfo.versionName;
         // getLongVersionCode exists only from API 28 (P); older releases read the int versionCode
         // field instead.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.getLongVersionCode();
         } else {
            int versionCode = packageInfo.versionCode;
         }
         Intrinsics.checkExpressionValueIsNotNull(packageInfo.packageName, "packageInfo.packageName");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public String getAppVersion() {
      return appVersion;
   }

   @Override
   public String getPackageName() {
      return packageName;
   }

   // throws any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
