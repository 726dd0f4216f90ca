/*
 * Marker implementation whose construction only requires a non-null context and holds no state.
 */
package app.resources;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class DefaultMarker implements Marker {
   public DefaultMarker(Context context) {
      Intrinsics.checkParameterIsNotNull(context, "context");
   }
}
