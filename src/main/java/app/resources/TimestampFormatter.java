/*
 * Takes a time provider, a resource provider and a time zone, and configures a US-locale formatter
 * for the pattern yyyy-MM-dd HH:mm in the chosen zone.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public final class TimestampFormatter implements TimedResourceProvider {
   public final TimeProvider timeProvider;
   public final ResourceProvider resourceProvider;

   // bit 4 of mask selects the default time zone
   public TimestampFormatter(TimeProvider timeProvider, ResourceProvider resourceProvider, TimeZone zone, int mask) {
      TimeZone givenTimeZone;
      // For example, mask 4 uses the device default zone even when zone is given. Mask 0 uses
      // zone, which must then be non-null or the check below throws.
      if ((mask & 4) != 0) {
         givenTimeZone = TimeZone.getDefault();
         Intrinsics.checkExpressionValueIsNotNull(givenTimeZone, "TimeZone.getDefault()");
      } else {
         givenTimeZone = zone;
      }
      Intrinsics.checkParameterIsNotNull(timeProvider, "timeProvider");
      Intrinsics.checkParameterIsNotNull(resourceProvider, "resourceProvider");
      Intrinsics.checkParameterIsNotNull(givenTimeZone, "givenTimeZone");
      this.timeProvider = timeProvider;
      this.resourceProvider = resourceProvider;
      new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).setTimeZone(givenTimeZone);
   }
}
