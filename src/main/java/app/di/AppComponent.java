/*
 * Builds the application-level provider graph once, in its constructor, from the HTTP, network and
 * storage modules, the Android Context and a Config. Providers are created in dependency order.
 * The repository and API providers feed httpClientHolder, and that holder, together with a
 * preferences-based pair, feeds the delegate behind useCaseProvider. Three SwitchingProvider
 * instances share this component and return a ComponentHolder, an ApplicationScope or a
 * SessionState on each get.
 */
package app.di;

import android.content.Context;

import binding.ModuleFactory;
import data.HttpModule;
import data.StorageModule;
import dispatch.HttpModuleFactory;
import factories.PairFactory;
import factories.SingleArgFactory;
import graph.TripleFactory;
import network.NetworkModule;
import settings.Config;
import settings.DataSourceFactory;

public final class AppComponent {
   public final Context context;
   public final PairFactory httpClientHolder;
   public final Config config;
   /**
    * The SwitchingProvider branches pass this reference into every object they create.
    */
   public final AppComponent self = this;
   public final B8.i_2 dataSourceProvider;
   public final B8.i_2 repositoryProvider;
   public final B8.i_2 apiProvider;
   public final B8.e_2 preferencesProvider;
   public final B8.i_2 useCaseProvider;
   public final B8.i_2 scopeProvider;
   public final SwitchingProvider sessionFactory;
   public final SwitchingProvider sessionFactoryAlt;
   public final SwitchingProvider viewModelFactory;

   public AppComponent(HttpModule httpModule, NetworkModule networkModule, StorageModule storageModule, Context context, Config config) {
      this.config = config;
      this.context = context;
      this.dataSourceProvider = B8.c_2.a(DataSourceFactory.INSTANCE);
      this.sessionFactory = new SwitchingProvider(this, 0);
      this.sessionFactoryAlt = new SwitchingProvider(this, 1);
      B8.i_2 delegate = B8.c_2.a(ModuleKeys.keyD);
      this.repositoryProvider = B8.c_2.a(new ModuleFactory(networkModule, delegate, 1));
      this.apiProvider = B8.c_2.a(new HttpModuleFactory(httpModule, 1));
      // Takes repositoryProvider and apiProvider as inputs, so it has to follow both of their
      // assignments.
      this.httpClientHolder = new PairFactory(this.repositoryProvider, this.apiProvider, 7);
      this.preferencesProvider = B8.e_2.a(context);
      SingleArgFactory contextFactory = new SingleArgFactory(this.preferencesProvider, 19);
      // The name delegate is reused here. Its earlier value has already gone into
      // repositoryProvider's ModuleFactory, so reassigning it does not affect that provider.
      delegate = B8.c_2.a(
         new TripleFactory(this.httpClientHolder, new PairFactory(this.preferencesProvider, contextFactory, 8), this.apiProvider, 6)
      );
      this.useCaseProvider = B8.c_2.a(new ModuleFactory(storageModule, delegate, 2));
      this.viewModelFactory = new SwitchingProvider(this, 2);
      // The constructor's config is passed through B8.e_2.a for scopeProvider. This TripleFactory
      // call, unlike the others, takes no trailing int.
      B8.e_2 configHolder = B8.e_2.a(config);
      this.scopeProvider = B8.c_2.a(new TripleFactory(storageModule, this.preferencesProvider, configHolder));
   }
}
