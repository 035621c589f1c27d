/*
 * Builds a graph on top of either a MainComponent or a SecondaryComponent, together with a
 * DependencyModule. Each constructor sets switchId, stores the dependencies, and builds
 * presenterProvider, routeProvider and controllerProvider from the parent's fields in that order.
 * The order matters because controllerProvider takes the other two as inputs. A Navigator is then
 * created once from the dependencies, controller, route and session or client providers and passed
 * to B8.e_2.a. Builder.build chooses the constructor, and the getters read back the stored
 * dependencies, the stored Navigator or a Controller from controllerProvider.
 */
package app.di;

import controller.Controller;
import factories.PairFactory;
import factories.SevenArgFactory;
import factories.SingleArgFactory;
import graph.DependencyModule;
import graph.TripleFactory;
import navigation.Navigator;
import routes.RouteStateFactory;
import wiring.ControllerFactory;
import wiring.NavigatorParams;

public final class SubComponent {
   public final DependencyModule dependencies;
   public final B8.e_2 dependenciesHolder;
   public final B8.e_2 navigatorHolder;
   public final B8.i_2 presenterProvider;
   public final B8.i_2 routeProvider;
   public final B8.i_2 controllerProvider;
   public final int switchId;

   /**
    * Builder.build calls this with switchId 0. It reads MainComponent fields, so that component
    * must be fully constructed.
    */
   public SubComponent(MainComponent moduleProvider, DependencyModule dependencies) {
      this.switchId = 0;
      this.dependencies = dependencies;
      this.dependenciesHolder = B8.e_2.a(dependencies);
      B8.i_2 session = moduleProvider.sessionProvider;
      B8.i_2 config = moduleProvider.configProvider;
      // Pairs session and config with trailing argument 3, whereas MainComponent's moduleProvider
      // uses 7. A new pair is built for every SubComponent.
      B8.i_2 sessionConfig = B8.c_2.a(new PairFactory(session, config, 3));
      SingleArgFactory navigation = moduleProvider.navigationProvider;
      SingleArgFactory plugin = moduleProvider.pluginProvider;
      SevenArgFactory router = moduleProvider.routerProvider;
      // Reloaded from the same field, so config still refers to configProvider.
      config = moduleProvider.configProvider;
      B8.i_2 feature = moduleProvider.featureProvider;
      PairFactory retrofit = moduleProvider.retrofitProvider;
      this.presenterProvider = B8.c_2.a(
         new SevenArgFactory(navigation, plugin, router, sessionConfig, config, feature, retrofit, 1)
      );
      PairFactory module = moduleProvider.moduleProvider;
      TripleFactory network = moduleProvider.networkModule;
      retrofit = moduleProvider.retrofitProvider;
      config = moduleProvider.configProvider;
      session = moduleProvider.sessionProvider;
      B8.i_2 clock = moduleProvider.clockProvider;
      // Uses the same six MainComponent inputs as RepositoryFactory's first constructor, but it is
      // a separate RouteStateFactory instance owned by this SubComponent.
      this.routeProvider = B8.c_2.a(new RouteStateFactory(module, network, retrofit, config, session, clock, 0));
      retrofit = moduleProvider.retrofitProvider;
      this.controllerProvider = B8.c_2.a(
         new ControllerFactory(this.dependenciesHolder, this.presenterProvider, this.routeProvider, retrofit, 1)
      );
      session = moduleProvider.sessionProvider;
      // The Navigator is constructed once, here in the constructor. getNavigator later reads
      // navigatorHolder.a and casts it to Navigator.
      NavigatorParams params = new NavigatorParams(this.dependenciesHolder, this.controllerProvider, this.routeProvider, session);
      this.navigatorHolder = B8.e_2.a(new Navigator(params));
   }

   /**
    * Builder.build calls this for any nonzero switchId. Its steps match the first constructor's,
    * with clientProvider and storeProvider in the slots taken there by sessionProvider and
    * configProvider.
    */
   public SubComponent(SecondaryComponent component, DependencyModule dependencies) {
      this.switchId = 1;
      this.dependencies = dependencies;
      this.dependenciesHolder = B8.e_2.a(dependencies);
      B8.i_2 client = component.clientProvider;
      B8.i_2 store = component.storeProvider;
      // Pairs client and store with trailing argument 3, the same shape as sessionConfig in the
      // other constructor.
      B8.i_2 clientStore = B8.c_2.a(new PairFactory(client, store, 3));
      SingleArgFactory router = component.routerProvider;
      SingleArgFactory file = component.fileProvider;
      SevenArgFactory controller = component.controllerProvider;
      store = component.storeProvider;
      B8.i_2 analytics = component.analyticsProvider;
      PairFactory navigator = component.navigator;
      this.presenterProvider = B8.c_2.a(
         new SevenArgFactory(router, file, controller, clientStore, store, analytics, navigator, 1)
      );
      PairFactory api = component.apiProvider;
      TripleFactory context = component.contextProvider;
      navigator = component.navigator;
      store = component.storeProvider;
      client = component.clientProvider;
      B8.i_2 view = component.viewProvider;
      this.routeProvider = B8.c_2.a(new RouteStateFactory(api, context, navigator, store, client, view, 0));
      navigator = component.navigator;
      this.controllerProvider = B8.c_2.a(
         new ControllerFactory(this.dependenciesHolder, this.presenterProvider, this.routeProvider, navigator, 1)
      );
      client = component.clientProvider;
      // NavigatorParams receives clientProvider in the slot where the MainComponent path passes
      // sessionProvider.
      NavigatorParams params = new NavigatorParams(this.dependenciesHolder, this.controllerProvider, this.routeProvider, client);
      this.navigatorHolder = B8.e_2.a(new Navigator(params));
   }

   public final DependencyModule getDependencies() {
      int id = this.switchId;
      if (id == 0) {
         return this.dependencies;
      } else {
         return this.dependencies;
      }
   }

   /**
    * Reads navigatorHolder.a rather than calling a provider, so no Navigator is constructed here.
    */
   public final Navigator getNavigator() {
      int id = this.switchId;
      if (id == 0) {
         return (Navigator)this.navigatorHolder.a;
      } else {
         return (Navigator)this.navigatorHolder.a;
      }
   }

   /**
    * Calls controllerProvider.get on every invocation and casts the result to Controller. Whether
    * the instance is new depends on that provider.
    */
   public final Controller getController() {
      int id = this.switchId;
      if (id == 0) {
         return (Controller)this.controllerProvider.get();
      } else {
         return (Controller)this.controllerProvider.get();
      }
   }
}
