package app.bus;

import android.content.Context;

/**
 * Implements ResolverSource; construction reads the context's content resolver once.
 */
public final class ResolverHolder implements ResolverSource {
   public ResolverHolder(Context context) {
      b.x.c.j_2.f(context, "context");
      context.getContentResolver();
   }
}
