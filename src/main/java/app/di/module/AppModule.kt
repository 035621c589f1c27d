/*
 * Provides app-wide singletons built by direct constructor calls: locale, theme, push, billing
 * bootstrap, navigation handler, deep links, neighborhoods, network monitor and session auth.
 * Providers that need a Context take the application context through @ApplicationContext, so none
 * holds an Activity. Dagger orders construction by dependency, not by position in the file:
 * navigationHandler is declared before pushRegistrar and stripeBootstrap, yet receives them. Every
 * class that injects one of these shares a single instance per process.
 */
package app.di.module

import android.content.Context
import app.api.AuthApi
import app.api.NeighborhoodApi
import app.api.PushTokenApi
import app.api.StripeApi
import app.billing.StripeBootstrap
import app.bootstrap.NavigationHandler
import app.locale.LocaleManager
import app.locale.LocaleProvider
import app.locale.LocaleStorage
import app.navigation.DeepLinkRouter
import app.network.NetworkMonitor
import app.push.PushRegistrar
import app.push.PushTokenProvider
import app.session.NeighborhoodsRepository
import app.session.SessionAuthRepository
import app.session.UserCache
import app.socket.SocketEventSource
import app.theme.ThemeManager
import app.theme.ThemePreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.valsarex.SessionManager

/**
 * App-wide managers and repositories, as recorded in app/component/DependencyProvider.kt.
 * UserCache (#6) has its own @Inject constructor.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun localeProvider(@ApplicationContext context: Context): LocaleProvider = LocaleProvider(context)

    @Provides
    @Singleton
    fun localeStorage(@ApplicationContext context: Context): LocaleStorage = LocaleStorage(context)

    /**
     * Built from the two singletons above, so it shares their instances with anything else that
     * injects LocaleProvider or LocaleStorage.
     */
    @Provides
    @Singleton
    fun localeManager(provider: LocaleProvider, storage: LocaleStorage): LocaleManager =
        LocaleManager(provider, storage)

    @Provides
    @Singleton
    fun themePreferences(@ApplicationContext context: Context): ThemePreferences = ThemePreferences(context)

    @Provides
    @Singleton
    fun themeManager(preferences: ThemePreferences): ThemeManager = ThemeManager(preferences)

    /**
     * Takes five dependencies; SocketEventSource comes from a binding outside this module.
     */
    @Provides
    @Singleton
    fun navigationHandler(
        @ApplicationContext context: Context,
        userCache: UserCache,
        pushRegistrar: PushRegistrar,
        stripeBootstrap: StripeBootstrap,
        socketEventSource: SocketEventSource,
    ): NavigationHandler = NavigationHandler(context, userCache, pushRegistrar, stripeBootstrap, socketEventSource)

    @Provides
    @Singleton
    fun pushRegistrar(@ApplicationContext context: Context, pushTokenApi: PushTokenApi): PushRegistrar =
        PushRegistrar(context, pushTokenApi)

    @Provides
    @Singleton
    fun stripeBootstrap(stripeApi: StripeApi): StripeBootstrap = StripeBootstrap(stripeApi)

    @Provides
    @Singleton
    fun deepLinkRouter(): DeepLinkRouter = DeepLinkRouter()

    @Provides
    @Singleton
    fun neighborhoodsRepository(api: NeighborhoodApi): NeighborhoodsRepository = NeighborhoodsRepository(api)

    @Provides
    @Singleton
    fun networkMonitor(@ApplicationContext context: Context): NetworkMonitor = NetworkMonitor(context)

    /**
     * PushTokenProvider comes from the pushTokenProvider provider below, and SessionManager from a
     * binding outside this module.
     */
    @Provides
    @Singleton
    fun sessionAuthRepository(
        authApi: AuthApi,
        sessionManager: SessionManager,
        pushTokenApi: PushTokenApi,
        pushTokenProvider: PushTokenProvider,
    ): SessionAuthRepository = SessionAuthRepository(authApi, sessionManager, pushTokenApi, pushTokenProvider)

    /**
     * Takes no arguments. As a singleton, sessionAuthRepository and any other injector see the
     * same provider.
     */
    @Provides
    @Singleton
    fun pushTokenProvider(): PushTokenProvider = PushTokenProvider()
}
