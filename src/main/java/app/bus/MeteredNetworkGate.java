/*
 * Connection service built from a metered-network flag stream, a metered-connection checker and a
 * request-creator function; the arguments are null-checked and the checker is stored.
 */
package app.bus;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import app.resources.MeteredConnectionChecker;

import kotlin.jvm.functions.Function1;

public final class MeteredNetworkGate implements ConnectionService {
   public final MeteredConnectionChecker checker;

   // bit 4 of mask selects the default request creator provider
   public MeteredNetworkGate(Observable useMeteredNetwork, MeteredConnectionChecker checker, Function1 requestCreatorProvider, int mask) {
      // For example, mask 5 (5 & 4 = 4) picks PicassoRequestProvider.INSTANCE, while mask 3 keeps
      // the argument. The choice is made before the null check, so a null argument passes when the
      // bit is set.
      Function1 provider = (mask & 4) != 0 ? PicassoRequestProvider.INSTANCE : requestCreatorProvider;
      Intrinsics.checkParameterIsNotNull(useMeteredNetwork, "useMeteredNetwork");
      Intrinsics.checkParameterIsNotNull(checker, "meteredConnectionChecker");
      Intrinsics.checkParameterIsNotNull(provider, "requestCreatorProvider");

      this.checker = checker;
   }
}
