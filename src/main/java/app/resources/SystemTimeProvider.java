/*
 * TimeProvider backed by System.currentTimeMillis, returning epoch milliseconds freshly on each
 * call.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;
import java.util.Calendar;

public final class SystemTimeProvider implements TimeProvider {
   public SystemTimeProvider() {
      Calendar calendar = Calendar.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
   }

   @Override
   public long currentTimeMillis() {
      return System.currentTimeMillis();
   }
}
