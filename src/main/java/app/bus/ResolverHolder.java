/*
 * Requires a non-null context and reads its ContentResolver during construction.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class ResolverHolder implements ResolverSource {
   public ResolverHolder(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      context.getContentResolver();
   }
}
