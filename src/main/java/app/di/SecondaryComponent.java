/*
 * Wires a second provider graph from a UiModule, an HttpModule, a NetworkModule and the
 * Application, with its own set of fields. sourceProvider and configProvider are set in field
 * initializers, which run before the constructor body, so clientProvider can use configProvider on
 * the first line. Each later provider is built from ones assigned above it. Client and store form
 * apiProvider, and the application feeds resolverProvider and routerProvider. These combine into
 * contextProvider, navigator, controllerProvider, flowProvider and stateProvider, which feed
 * workerProvider. Two ModuleProvider instances bound to this supply Builder and FactoryProvider
 * objects.
 */
package app.di;

import android.app.Application;

import assembly.FiveArgFactory;
import binding.ModuleFactory;
import binding.ModuleSwitchFactory;
import client.ApiClient;
import data.HttpModule;
import dispatch.HttpModuleFactory;
import factories.PairFactory;
import factories.SevenArgFactory;
import factories.SingleArgFactory;
import graph.TripleFactory;
import network.NetworkModule;
import presentation.Presenter;
import routes.RouteStateFactory;
import ui.UiModule;
import wiring.ControllerFactory;
import worker.WorkerFactory;

public final class SecondaryComponent {
   public final SingleArgFactory fileProvider;
   public final SingleArgFactory resolverProvider;
   public final SingleArgFactory eventBusProvider;
   public final B8.i_2 stateProvider;
   public final B8.i_2 sourceProvider = B8.c_2.a(ModuleKeys.keyF);
   public final B8.i_2 configProvider = B8.c_2.a(ModuleKeys.keyD);
   public final B8.i_2 formatterProvider;
   public final B8.i_2 analyticsProvider;
   public final B8.i_2 viewProvider;
   public final B8.i_2 pollerProvider;
   public final B8.i_2 storeProvider;
   public final PairFactory navigator;
   public final B8.i_2 clientProvider;
   public final B8.i_2 gatewayProvider;
   public final B8.i_2 mapper;
   public final B8.i_2 clockProvider;
   public final SevenArgFactory controllerProvider;
   public final SingleArgFactory routerProvider;
   public final B8.i_2 keyProvider;
   public final SingleArgFactory localeProvider;
   public final ControllerFactory presenterProvider;
   public final TripleFactory flowProvider;
   public final SecondaryComponent self = this;
   public final B8.e_2 moduleProvider;
   public final B8.i_2 timerProvider;
   public final PairFactory apiProvider;
   public final TripleFactory contextProvider;
   public final SingleArgFactory themeProvider;
   public final B8.i_2 loggerProvider;
   public final B8.i_2 workerProvider;
   public final B8.i_2 mediaProvider;
   public final B8.i_2 cacheProvider;

   /**
    * appModule feeds clientProvider through ModuleFactory with 1 and analyticsProvider through
    * ModuleSwitchFactory with 1, the same calls MainComponent makes with its networkModule
    * parameter.
    */
   public SecondaryComponent(UiModule uiModule, HttpModule httpModule, NetworkModule appModule, Application application) {
      this.clientProvider = B8.c_2.a(new ModuleFactory(appModule, this.configProvider, 1));
      this.storeProvider = B8.c_2.a(new HttpModuleFactory(httpModule, 1));
      // The locals client and store are reassigned later, to the same field values, before
      // presenterProvider and controllerProvider are built.
      B8.i_2 client = this.clientProvider;
      B8.i_2 store = this.storeProvider;
      this.apiProvider = new PairFactory(client, store, 7);
      this.moduleProvider = B8.e_2.a(application);
      this.resolverProvider = new SingleArgFactory(this.moduleProvider, 19);
      this.routerProvider = new SingleArgFactory(this.resolverProvider, 20);
      this.loggerProvider = B8.c_2.a(ModuleKeys.keyH);
      // The third input is loggerProvider from keyH, where MainComponent's TripleFactory with 3
      // takes its feature set.
      this.contextProvider = new TripleFactory(this.moduleProvider, this.routerProvider, this.loggerProvider, 3);
      this.viewProvider = B8.c_2.a(ModuleKeys.keyC);
      this.mapper = B8.c_2.a(
         new FiveArgFactory(
            this.sourceProvider, this.apiProvider, this.contextProvider, this.viewProvider, this.storeProvider, 3
         )
      );
      // clockProvider is built from application and store here, whereas MainComponent takes its
      // clockProvider from keyC.
      this.clockProvider = B8.c_2.a(
         new PairFactory(this.moduleProvider, this.storeProvider, 9)
      );
      B8.e_2 app = this.moduleProvider;
      SingleArgFactory resolver = this.resolverProvider;
      PairFactory appResolver = new PairFactory(app, resolver, 8);
      PairFactory api = this.apiProvider;
      this.navigator = new PairFactory(api, appResolver, 4);
      client = this.clientProvider;
      // Held directly as a ControllerFactory over uiModule, without passing through B8.c_2.a, and
      // later passed to workerProvider.
      this.presenterProvider = new ControllerFactory(uiModule, app, client, this.navigator);
      store = this.storeProvider;
      B8.i_2 logger = this.loggerProvider;
      SevenArgFactory controller = new SevenArgFactory(app, this.routerProvider, store, logger, this.contextProvider, api, client, 2);
      this.controllerProvider = controller;
      TripleFactory flow = new TripleFactory(controller, resolver, store, 1);
      this.flowProvider = flow;
      this.stateProvider = B8.c_2.a(
         new RouteStateFactory(this.controllerProvider, resolver, client, this.navigator, store, logger, 1)
      );
      // ModuleProvider id 0 returns a new Builder(1, this) on each get, and that Builder builds a
      // SubComponent from this component.
      ModuleProvider builderSwitch = new ModuleProvider(this, 0);
      this.formatterProvider = B8.c_2.a(new SingleArgFactory(builderSwitch, 8));
      this.eventBusProvider = new SingleArgFactory(this.formatterProvider, 12);
      this.cacheProvider = B8.c_2.a(new SingleArgFactory(app, 9));
      this.localeProvider = new SingleArgFactory(this.navigator, 13);
      this.themeProvider = new SingleArgFactory(app, 18);
      this.gatewayProvider = B8.c_2.a(ModuleKeys.keyB);
      // Takes thirteen providers, so each of them has to be assigned above this line.
      this.workerProvider = B8.c_2.a(
         new WorkerFactory(
            this.clockProvider, this.presenterProvider, this.flowProvider, this.stateProvider, this.clientProvider, this.mapper, this.navigator, this.storeProvider, this.eventBusProvider, this.cacheProvider, this.localeProvider, this.themeProvider, this.gatewayProvider
         )
      );
      // ModuleProvider id 1 returns a new FactoryProvider(1, this), whose create builds a
      // RepositoryFactory from this component. It is the first input to pollerProvider.
      ModuleProvider factorySwitch = new ModuleProvider(this, 1);
      SingleArgFactory controllerFactory = new SingleArgFactory(this.controllerProvider, 7);
      this.pollerProvider = B8.c_2.a(new TripleFactory(factorySwitch, controllerFactory, this.cacheProvider, 0));
      this.timerProvider = B8.c_2.a(ModuleKeys.keyA);
      this.keyProvider = B8.c_2.a(ModuleKeys.keyG);
      this.mediaProvider = B8.c_2.a(ModuleKeys.keyE);
      this.fileProvider = new SingleArgFactory(this.resolverProvider, 21);
      this.analyticsProvider = B8.c_2.a(new ModuleSwitchFactory(1, appModule));
   }

   /**
    * Calls clientProvider.get and storeProvider.get on each invocation and casts the results to
    * ApiClient and T8.i_2. A provider returning another type throws ClassCastException.
    */
   public final Presenter createPresenter() {
      return new Presenter(
         (ApiClient)this.clientProvider.get(), (T8.i_2)this.storeProvider.get()
      );
   }
}
