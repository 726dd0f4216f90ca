package app.bus;

import app.resources.MeteredConnectionChecker;

import b.x.b.l_2;

public final class MeteredNetworkGate implements ConnectionService {
   public final MeteredConnectionChecker checker;

   // bit 4 of mask selects the default request creator provider
   public MeteredNetworkGate(i.a.b_2 useMeteredNetwork, MeteredConnectionChecker checker, l_2 requestCreatorProvider, int mask) {
      // Any mask with value 4 set, for example 4 or 6, ignores the passed provider and uses
      // PicassoRequestProvider.INSTANCE.
      l_2 provider = (mask & 4) != 0 ? PicassoRequestProvider.INSTANCE : requestCreatorProvider;
      b.x.c.j_2.f(useMeteredNetwork, "useMeteredNetwork");
      b.x.c.j_2.f(checker, "meteredConnectionChecker");
      b.x.c.j_2.f(provider, "requestCreatorProvider");

      this.checker = checker;
   }
}
