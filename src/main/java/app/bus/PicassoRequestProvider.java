package app.bus;

import android.content.Context;
import android.net.Uri;

import b.x.b.l_2;
import jvm.intrinsics.k_2;

import com.squareup.picasso.PicassoProvider;

import f.d.a.a0;
import f.d.a.n_2;
import f.d.a.s;
import f.d.a.t;
import f.d.a.v;
import f.d.a.x;

import java.util.Objects;

public final class PicassoRequestProvider extends k_2 implements l_2<String, x> {
   /**
    * Keeps no state, so one shared INSTANCE serves as the default.
    */
   public static final PicassoRequestProvider INSTANCE = new PicassoRequestProvider();

   public PicassoRequestProvider() {
      super(1);
   }

   @Override
   public Object f(Object o) {
      String path = (String) o;
      b.x.c.j_2.f(path, "it");
      // builds the shared Picasso instance on first use
      if (t.p == null) {
         // Second check under the class lock stops two threads that both passed the first check
         // from building two instances.
         synchronized (t.class) {
            if (t.p == null) {
               Context providerContext = PicassoProvider.d;
               // PicassoProvider.d must already hold a context, or the first call fails with
               // IllegalStateException.
               if (providerContext == null) {
                  throw new IllegalStateException("context == null");
               }
               Context applicationContext = providerContext.getApplicationContext();
               s downloader = new s(applicationContext);
               n_2 cache = new n_2(applicationContext);
               v executorService = new v();
               t.f_2 transformer = t.f_2.a;
               a0 stats = new a0(cache);
               f.d.a.i_2 dispatcher = new f.d.a.i_2(applicationContext, executorService, t.o, downloader, cache, stats);
               t.p = new t(applicationContext, dispatcher, cache, null, transformer, null, stats, null, false, false);
            }
         }
      }
      t picasso = t.p;
      Objects.requireNonNull(picasso);
      // Blank paths such as "  " are rejected after trimming, before any Uri is parsed.
      if (path.trim().length() == 0) {
         throw new IllegalArgumentException("Path must not be empty.");
      }
      Uri uri = Uri.parse(path);
      x request = new x(picasso, uri, 0);
      b.x.c.j_2.b(request, "picasso.load(it)");
      return request;
   }
}
