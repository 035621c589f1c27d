/*
 * Produces RouteStateHolder objects backed by a RouteStateFactory provider built from one of the
 * two components' fields. The constructor chosen sets switchId and picks which six providers go
 * into the RouteStateFactory. create then calls provider.get() and wraps the RouteState in a new
 * holder.
 */
package app.di;

import factories.PairFactory;
import graph.TripleFactory;
import routes.RouteState;
import routes.RouteStateFactory;
import routes.RouteStateHolder;

public final class RepositoryFactory {
   public final B8.i_2 provider;
   public final int switchId;

   /**
    * Reads MainComponent fields, so that component's constructor has to have finished.
    * FactoryProvider.create calls this for switchId 0.
    */
   public RepositoryFactory(MainComponent moduleProvider) {
      this.switchId = 0;
      PairFactory module = moduleProvider.moduleProvider;
      TripleFactory network = moduleProvider.networkModule;
      PairFactory retrofit = moduleProvider.retrofitProvider;
      B8.i_2 config = moduleProvider.configProvider;
      B8.i_2 session = moduleProvider.sessionProvider;
      B8.i_2 clock = moduleProvider.clockProvider;
      this.provider = B8.c_2.a(new RouteStateFactory(module, network, retrofit, config, session, clock, 0));
   }

   /**
    * Pairs SecondaryComponent's apiProvider, contextProvider, navigator, storeProvider,
    * clientProvider and viewProvider with the slots filled by module, network, retrofit, config,
    * session and clock above.
    */
   public RepositoryFactory(SecondaryComponent component) {
      this.switchId = 1;
      PairFactory api = component.apiProvider;
      TripleFactory context = component.contextProvider;
      PairFactory navigator = component.navigator;
      B8.i_2 store = component.storeProvider;
      B8.i_2 client = component.clientProvider;
      B8.i_2 view = component.viewProvider;
      this.provider = B8.c_2.a(new RouteStateFactory(api, context, navigator, store, client, view, 0));
   }

   public final RouteStateHolder create() {
      int id = this.switchId;
      if (id == 0) {
         // The cast throws ClassCastException if the provider returns anything other than a
         // RouteState.
         return new RouteStateHolder((RouteState)this.provider.get());
      } else {
         return new RouteStateHolder((RouteState)this.provider.get());
      }
   }
}
