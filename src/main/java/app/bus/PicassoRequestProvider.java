/*
 * Maps a path string to a Picasso RequestCreator for use as the default request-creator function;
 * INSTANCE is a shared one-argument Kotlin lambda object.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.Objects;

public final class PicassoRequestProvider extends Lambda implements Function1 {
   public static final PicassoRequestProvider INSTANCE = new PicassoRequestProvider();

   public PicassoRequestProvider() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      String path = (String) o;
      Intrinsics.checkParameterIsNotNull(path, "it");
      // builds the shared Picasso instance on first use
      Picasso picasso = Picasso.get();
      Objects.requireNonNull(picasso);
      // A blank path, either empty or only whitespace such as "  ", throws
      // IllegalArgumentException; any other path is parsed into a Uri exactly as given, without
      // trimming.
      if (path.trim().length() == 0) {
         throw new IllegalArgumentException("Path must not be empty.");
      }
      Uri uri = Uri.parse(path);
      RequestCreator request = picasso.load(uri);
      Intrinsics.checkExpressionValueIsNotNull(request, "picasso.load(it)");
      return request;
   }
}
