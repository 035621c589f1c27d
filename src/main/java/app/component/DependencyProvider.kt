/*
 * Builds the objects the app's dependency graph needs, one binding per index. Each instance is
 * given a fixed providerIndex, and get() runs the matching case. Inputs come from the
 * SingletonComponentImpl's providers or from its application context. Of the 68 cases (0 to 67),
 * 42 turn a Retrofit into a REST interface through CollectionHelper.createService. Other cases
 * build the networking stack behind those interfaces: a Json, an OkHttpClient with an encrypted
 * cookie jar, a session interceptor and optional certificate pinning, and a Retrofit bound to
 * ApiConfig.BASE_URL. The rest build locale, theme, session, push, chat and repository objects.
 */
package app.component

import B8.i_2
import app.api.AdminReportApi
import app.api.AgreementApi
import app.api.AnalyticsApi
import app.api.ApiConfig
import app.api.AuthApi
import app.api.BriefingApi
import app.api.CalendarApi
import app.api.CategoryApi
import app.api.ChatApi
import app.api.CircleApi
import app.api.CommunityApi
import app.api.CompanyTeamApi
import app.api.CreditsApi
import app.api.DirectInvoiceApi
import app.api.DisputesApi
import app.api.EmailApi
import app.api.EmergencyApi
import app.api.ExpenseApi
import app.api.FeedbackApi
import app.api.FriendApi
import app.api.HelpApi
import app.api.HelperApi
import app.api.HelperProfileApi
import app.api.LocationApi
import app.api.NeighborhoodApi
import app.api.NotificationApi
import app.api.OfferApi
import app.api.PackageApi
import app.api.ProviderApi
import app.api.PushTokenApi
import app.api.QuickOfferApi
import app.api.RecurringApi
import app.api.ReferralApi
import app.api.RetentionApi
import app.api.ReviewApi
import app.api.SavedSearchApi
import app.api.ScheduleApi
import app.api.StripeApi
import app.api.SubscriptionApi
import app.api.SupportApi
import app.api.TaskApi
import app.api.TaskTemplateApi
import app.api.UserApi
import app.billing.StripeBootstrap
import app.chat.AssistantDrillViewModel
import app.chat.ChatLocalStore
import app.common.registerInstance
import app.converter.KotlinxConverterFactory
import app.friends.FriendRepository
import app.locale.LocaleManager
import app.locale.LocaleProvider
import app.locale.LocaleStorage
import app.navigation.DeepLinkRouter
import app.network.NetworkMonitor
import app.networking.CertificatePins
import app.networking.JsonConfig
import app.push.PushRegistrar
import app.push.PushTokenProvider
import app.serialization.JsonWrapper
import app.session.NeighborhoodsRepository
import app.session.SessionAuthRepository
import app.session.UserCache
import app.socket.SocketEventSource
import app.startup.NavigationHandler
import app.tasks3.TaskFormDraftStore
import app.theme.ThemeManager
import app.theme.ThemePreferences
import app.util.CollectionHelper
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import kotlinx.serialization.json.Json
import net.valsarex.EncryptedCookieJar
import net.valsarex.SessionInterceptor
import net.valsarex.SessionManager
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * One class serves every binding, and providerIndex alone decides which object an instance
 * produces, so the index passed in must match the binding the component expects at that slot.
 */
public class DependencyProvider(
  private val component: SingletonComponentImpl,
  private val providerIndex: Int,
) : i_2<Any> {
  /**
   * Each call runs the selected case again and stores nothing, so constructing cases give a new
   * object per call. Any index outside 0 to 67 reaches the else branch and throws an
   * AssertionError that carries the index.
   */
  public override fun `get`(): Any = when (providerIndex) {
    // Provider results are typed Any and cast to the parameter type. If a provider is wired to the
    // wrong binding, the cast fails with a ClassCastException here rather than at compile time.
    0 -> LocaleManager(component.localeProviderProvider.get() as LocaleProvider,
        component.localeStorageProvider.get() as LocaleStorage) as Any
    // Cases 1, 2, 4, 5, 10, 16, 26 and 41 take the application Context from the component's
    // applicationContextModule. No Activity context is used in any case here.
    1 -> LocaleProvider(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as
        Any
    2 -> LocaleStorage(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as Any
    3 -> ThemeManager(component.themePreferencesProvider.get() as ThemePreferences) as Any
    4 -> ThemePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as
        Any
    // Asking for a NavigationHandler makes four provider calls (UserCache, PushRegistrar,
    // StripeBootstrap, SocketEventSource). Each of them may build its own inputs in turn.
    5 -> NavigationHandler(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
        component.userCacheProvider.get() as UserCache, component.pushRegistrarProvider.get() as
        PushRegistrar, component.stripeBootstrapProvider.get() as StripeBootstrap,
        component.socketEventSourceProvider.get() as SocketEventSource) as Any
    // UserCache gets its data through a UserApi, and that UserApi is itself produced from the
    // Retrofit binding.
    6 -> UserCache(component.userApiProvider.get() as UserApi) as Any
    // Every REST interface case has this form: get the Retrofit from retrofitProvider, pass it and
    // the interface class to createService, then cast the result to that interface. A new API
    // follows the same pattern under the next unused index.
    7 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        UserApi::class.java, "create(...)") as UserApi
    8 -> {
      // The client and Json come from the component's providers, so the Retrofit uses whatever
      // instances those providers hand out, not new ones built here.
      val client = component.okHttpClientProvider.get() as OkHttpClient
      val json = component.jsonProvider.get() as Json
      // All interfaces made from this Retrofit resolve their relative paths against
      // ApiConfig.BASE_URL.
      val builder = Retrofit.Builder().baseUrl(ApiConfig.BASE_URL).client(client)
      val contentType = "application/json".toMediaType()
      // Request and response bodies are converted with the provided Json, wrapped in JsonWrapper
      // and labelled application/json. No other converter is added, so this factory handles every
      // body.
      builder.addConverterFactory(KotlinxConverterFactory(contentType, JsonWrapper(19, json))).build()
    }
    9 -> {
      val cookieJar = component.cookieJarProvider.get() as EncryptedCookieJar
      val authInterceptor = component.authInterceptorProvider.get() as SessionInterceptor
      // The cookie jar stores and replays cookies, and SessionInterceptor is an application
      // interceptor. In OkHttp, application interceptors run before cookies are attached to the
      // request, so this interceptor sees each request without cookie headers.
      val builder = OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(authInterceptor)
      // The pin list is read on each call of this case, so a change to CertificatePins takes
      // effect the next time a client is built.
      val pins = CertificatePins.pins
      // Pinning is skipped while the placeholder pin is still configured
      if (pins.none { it == "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=" }) {
        val pinnerBuilder = CertificatePinner.Builder()
        // Every host receives the full pin list. For example, with two hosts and three pins, each
        // host gets all three, and OkHttp accepts a connection when any pin matches the server's
        // chain.
        for (host in CertificatePins.hosts) {
          pinnerBuilder.add(host, *pins.toTypedArray())
        }
        // When the check above fails, the builder keeps OkHttp's default pinner, which holds no
        // pins.
        builder.certificatePinner(pinnerBuilder.build())
      }
      val client = builder.build()
      // The built client is handed to registerInstance before it is returned, so that call sees
      // the same object the caller receives.
      registerInstance(client)
      client
    }
    10 -> EncryptedCookieJar(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as
        Any
    // The interceptor needs a SessionManager and a LocaleProvider, so building the OkHttpClient
    // also pulls in the session and locale bindings.
    11 -> SessionInterceptor(component.sessionManagerProvider.get() as SessionManager,
        component.localeProviderProvider.get() as LocaleProvider) as Any
    // SessionManager is built from the same cookie-jar binding the HTTP client uses, together with
    // a SocketEventSource.
    12 -> SessionManager(component.cookieJarProvider.get() as EncryptedCookieJar,
        component.socketEventSourceProvider.get() as SocketEventSource) as Any
    // No object is constructed here. The case forwards whatever socketClientProvider returns, cast
    // to SocketEventSource.
    13 -> component.socketClientProvider.get() as SocketEventSource as
        Any
    // This case builds a SocketEventSource from the cookie jar and the Json binding.
    14 -> SocketEventSource(component.cookieJarProvider.get() as EncryptedCookieJar,
        component.jsonProvider.get() as Json) as Any
    15 -> {
      // The Json settings come only from JsonConfig.configure. The Retrofit converter,
      // SocketEventSource and TaskFormDraftStore all take a Json from jsonProvider.
      val json = Json(builderAction = JsonConfig.configure)
      // The new Json is handed to registerInstance before it is returned, in the same way as the
      // OkHttpClient in case 9.
      registerInstance(json)
      json
    }
    // PushRegistrar is given the application Context and a PushTokenApi, and that PushTokenApi is
    // created from the Retrofit in case 17's form.
    16 -> PushRegistrar(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
        component.pushTokenApiProvider.get() as PushTokenApi) as Any
    17 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        PushTokenApi::class.java, "create(...)") as PushTokenApi
    18 -> StripeBootstrap(component.stripeApiProvider.get() as StripeApi) as Any
    19 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        StripeApi::class.java, "create(...)") as StripeApi
    // Cases 20, 28, 29 and 48 call constructors that take no arguments, so these objects get
    // nothing from the component.
    20 -> DeepLinkRouter() as Any
    21 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        AgreementApi::class.java, "create(...)") as AgreementApi
    22 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        CompanyTeamApi::class.java, "create(...)") as CompanyTeamApi
    23 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        TaskApi::class.java, "create(...)") as TaskApi
    24 -> NeighborhoodsRepository(component.neighborhoodApiProvider.get() as NeighborhoodApi) as
        Any
    25 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        NeighborhoodApi::class.java, "create(...)") as NeighborhoodApi
    26 -> NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as Any
    27 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        ChatApi::class.java, "create(...)") as ChatApi
    28 -> ChatLocalStore() as Any
    29 -> AssistantDrillViewModel() as Any
    30 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        ProviderApi::class.java, "create(...)") as ProviderApi
    31 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        HelperApi::class.java, "create(...)") as HelperApi
    32 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        CircleApi::class.java, "create(...)") as CircleApi
    33 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        AdminReportApi::class.java, "create(...)") as AdminReportApi
    34 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        CommunityApi::class.java, "create(...)") as CommunityApi
    35 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        ScheduleApi::class.java, "create(...)") as ScheduleApi
    36 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        DisputesApi::class.java, "create(...)") as DisputesApi
    37 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        LocationApi::class.java, "create(...)") as LocationApi
    38 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        TaskTemplateApi::class.java, "create(...)") as TaskTemplateApi
    39 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        CategoryApi::class.java, "create(...)") as CategoryApi
    40 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        AuthApi::class.java, "create(...)") as AuthApi
    // The task form draft store takes the application Context and the shared Json binding.
    41 -> TaskFormDraftStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
        component.jsonProvider.get() as Json) as Any
    42 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        DirectInvoiceApi::class.java, "create(...)") as DirectInvoiceApi
    43 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        EmailApi::class.java, "create(...)") as EmailApi
    44 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        EmergencyApi::class.java, "create(...)") as EmergencyApi
    45 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        ExpenseApi::class.java, "create(...)") as ExpenseApi
    46 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        FeedbackApi::class.java, "create(...)") as FeedbackApi
    // SessionAuthRepository takes four providers: AuthApi, SessionManager, PushTokenApi and
    // PushTokenProvider. It reaches the same SessionManager binding that the HTTP interceptor
    // uses.
    47 -> SessionAuthRepository(component.authApiProvider.get() as AuthApi,
        component.sessionManagerProvider.get() as SessionManager, component.pushTokenApiProvider.get() as
        PushTokenApi, component.pushTokenProviderProvider.get() as PushTokenProvider) as Any
    48 -> PushTokenProvider() as Any
    // FriendRepository wraps a FriendApi, which case 50 creates from the Retrofit.
    49 -> FriendRepository(component.friendApiProvider.get() as FriendApi) as Any
    50 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        FriendApi::class.java, "create(...)") as FriendApi
    51 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        HelpApi::class.java, "create(...)") as HelpApi
    52 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        HelperProfileApi::class.java, "create(...)") as HelperProfileApi
    53 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        ReviewApi::class.java, "create(...)") as ReviewApi
    54 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        NotificationApi::class.java, "create(...)") as NotificationApi
    55 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        OfferApi::class.java, "create(...)") as OfferApi
    56 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        PackageApi::class.java, "create(...)") as PackageApi
    57 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        CalendarApi::class.java, "create(...)") as CalendarApi
    58 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        SavedSearchApi::class.java, "create(...)") as SavedSearchApi
    59 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        SubscriptionApi::class.java, "create(...)") as SubscriptionApi
    60 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        CreditsApi::class.java, "create(...)") as CreditsApi
    61 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        QuickOfferApi::class.java, "create(...)") as QuickOfferApi
    62 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        RecurringApi::class.java, "create(...)") as RecurringApi
    63 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        SupportApi::class.java, "create(...)") as SupportApi
    64 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        BriefingApi::class.java, "create(...)") as BriefingApi
    65 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        AnalyticsApi::class.java, "create(...)") as AnalyticsApi
    66 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        RetentionApi::class.java, "create(...)") as RetentionApi
    67 -> CollectionHelper.createService(component.retrofitProvider.get() as Retrofit, "retrofit",
        ReferralApi::class.java, "create(...)") as ReferralApi
    else -> throw AssertionError(providerIndex)
  }
}
