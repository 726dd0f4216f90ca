package app.resources;

import android.content.Context;

/**
 * Marker implementation with no fields; the given context is not stored.
 */
public final class DefaultMarker implements Marker {
   public DefaultMarker(Context context) {
      b.x.c.j_2.f(context, "context");
   }
}
