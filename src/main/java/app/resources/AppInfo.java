package app.resources;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public final class AppInfo implements PackageNameSource {
   public final String packageName;

   public AppInfo(Context context, PackageManager packageManager) {
      // Every failure is rethrown as is, not wrapped, so callers see the original type, including
      // the checked NameNotFoundException from getPackageInfo.
      try {
         b.x.c.j_2.f(context, "context");
         b.x.c.j_2.f(packageManager, "packageManager");
         String name = context.getPackageName();
         b.x.c.j_2.b(name, "context.packageName");
         this.packageName = name;
         PackageInfo packageInfo = packageManager.getPackageInfo(this.packageName, 0);
         // getLongVersionCode exists only from API 28; older releases read the int versionCode
         // field instead.
         if (Build.VERSION.SDK_INT >= 28) {
            packageInfo.getLongVersionCode();
         } else {
            int versionCode = packageInfo.versionCode;
         }
         b.x.c.j_2.b(packageInfo.packageName, "packageInfo.packageName");
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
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
