/*
 * Wires the main provider graph in its constructor from two NetworkModule instances, an
 * HttpModule, the Application and a feature set. Each field is built from providers assigned above
 * it, so the statements follow the dependency chain. Session and config form moduleProvider, and
 * the application feeds activityProvider and navigationProvider. These combine into networkModule,
 * routerProvider, retrofitProvider and presenterProvider. Two ProviderSwitch instances over this
 * component supply FactoryProvider and Builder objects to repositoryProvider and cacheProvider.
 * RepositoryFactory and SubComponent read these fields directly.
 */
package app.di;

import android.app.Application;

import assembly.FiveArgFactory;
import binding.ModuleFactory;
import binding.ModuleSwitchFactory;
import data.HttpModule;
import dispatch.HttpModuleFactory;
import factories.PairFactory;
import factories.SevenArgFactory;
import factories.SingleArgFactory;
import graph.TripleFactory;
import network.NetworkModule;
import routes.RouteStateFactory;

import java.util.LinkedHashSet;

public final class MainComponent {
   public final ProviderSwitch builderProvider;
   public final B8.i_2 cacheProvider;
   public final PairFactory retrofitProvider;
   public final B8.i_2 configProvider;
   public final B8.i_2 presenterProvider;
   public final B8.i_2 sessionProvider;
   public final B8.i_2 repositoryProvider;
   public final B8.i_2 schedulerProvider;
   public final B8.i_2 loggerProvider;
   public final B8.i_2 featureProvider;
   public final B8.i_2 dispatcherProvider;
   public final B8.i_2 context;
   /**
    * ProviderSwitch passes this reference into the FactoryProvider and Builder objects it creates.
    */
   public final MainComponent self = this;
   public final B8.e_2 applicationProvider;
   public final B8.e_2 setProvider;
   public final B8.i_2 clockProvider;
   public final SingleArgFactory activityProvider;
   public final SevenArgFactory routerProvider;
   public final TripleFactory networkModule;
   public final PairFactory moduleProvider;
   public final SingleArgFactory storageProvider;
   public final SingleArgFactory navigationProvider;
   public final SingleArgFactory pluginProvider;

   /**
    * dataModule and networkModule are both NetworkModule. dataModule feeds context through
    * ModuleSwitchFactory with 2, while networkModule feeds sessionProvider and, through
    * ModuleSwitchFactory with 1, featureProvider.
    */
   public MainComponent(NetworkModule dataModule, HttpModule httpModule, NetworkModule networkModule, Application application, LinkedHashSet featureSet) {
      this.context = B8.c_2.a(new ModuleSwitchFactory(2, dataModule));
      B8.i_2 keyProvider = B8.c_2.a(ModuleKeys.keyD);
      this.sessionProvider = B8.c_2.a(new ModuleFactory(networkModule, keyProvider, 1));
      this.configProvider = B8.c_2.a(new HttpModuleFactory(httpModule, 1));
      // These locals alias fields so that later lines can pass them. They are reassigned further
      // down to the same field values before routerProvider is built.
      B8.i_2 session = this.sessionProvider;
      B8.i_2 config = this.configProvider;
      this.moduleProvider = new PairFactory(session, config, 7);
      this.applicationProvider = B8.e_2.a(application);
      this.activityProvider = new SingleArgFactory(this.applicationProvider, 19);
      this.navigationProvider = new SingleArgFactory(this.activityProvider, 20);
      this.setProvider = B8.e_2.a(featureSet);
      // This field is a TripleFactory over application, navigation and feature set. The
      // constructor parameter of the same name is a different object.
      this.networkModule = new TripleFactory(this.applicationProvider, this.navigationProvider, this.setProvider, 3);
      this.clockProvider = B8.c_2.a(ModuleKeys.keyC);
      this.loggerProvider = B8.c_2.a(new FiveArgFactory(this.context, this.moduleProvider, this.networkModule, this.clockProvider, this.configProvider, 3));
      B8.e_2 app = this.applicationProvider;
      config = this.configProvider;
      B8.e_2 features = this.setProvider;
      PairFactory module = this.moduleProvider;
      session = this.sessionProvider;
      // Takes networkModule, moduleProvider and navigationProvider, so it has to follow all three
      // assignments. It then feeds storageProvider and presenterProvider.
      this.routerProvider = new SevenArgFactory(app, this.navigationProvider, config, features, this.networkModule, module, session, 2);
      SingleArgFactory activity = this.activityProvider;
      PairFactory appActivity = new PairFactory(this.applicationProvider, activity, 8);
      this.retrofitProvider = new PairFactory(this.moduleProvider, appActivity, 4);
      this.presenterProvider = B8.c_2.a(
         new RouteStateFactory(this.routerProvider, this.activityProvider, session, this.retrofitProvider, this.configProvider, this.setProvider, 1)
      );
      // ProviderSwitch id 0 returns a new FactoryProvider bound to this component on each get. It
      // has to exist before repositoryProvider, which takes it as its first argument.
      this.builderProvider = new ProviderSwitch(0, this);
      this.storageProvider = new SingleArgFactory(this.routerProvider, 7);
      this.dispatcherProvider = B8.c_2.a(new SingleArgFactory(this.applicationProvider, 9));
      SingleArgFactory storage = this.storageProvider;
      this.repositoryProvider = B8.c_2.a(
         new TripleFactory(this.builderProvider, storage, this.dispatcherProvider, 0)
      );
      // ProviderSwitch id 1 returns a new Builder(0, this) on each get, and that Builder builds a
      // SubComponent from this MainComponent.
      SingleArgFactory cacheFactory = new SingleArgFactory(new ProviderSwitch(1, this), 8);
      this.cacheProvider = B8.c_2.a(cacheFactory);
      this.schedulerProvider = B8.c_2.a(ModuleKeys.keyE);
      this.pluginProvider = new SingleArgFactory(this.activityProvider, 21);
      // The unqualified networkModule here is the constructor parameter, not the TripleFactory
      // field of the same name.
      this.featureProvider = B8.c_2.a(new ModuleSwitchFactory(1, networkModule));
   }
}
