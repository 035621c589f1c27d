package app.di.module

import android.content.Context
import app.api.ApiConfig
import app.converter.KotlinxConverterFactory
import app.locale.LocaleProvider
import app.networking.CertificatePins
import app.networking.JsonConfig
import app.serialization.JsonWrapper
import app.socket.SocketEventSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import net.valsarex.EncryptedCookieJar
import net.valsarex.SessionInterceptor
import net.valsarex.SessionManager
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** HTTP stack, session and socket, as recorded in app/component/DependencyProvider.kt (#8-#15). */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    @Provides
    @Singleton
    fun json(): Json = Json(builderAction = JsonConfig.configure)

    @Provides
    @Singleton
    fun cookieJar(@ApplicationContext context: Context): EncryptedCookieJar = EncryptedCookieJar(context)

    @Provides
    @Singleton
    fun socketEventSource(cookieJar: EncryptedCookieJar, json: Json): SocketEventSource =
        SocketEventSource(cookieJar, json)

    @Provides
    @Singleton
    fun sessionManager(cookieJar: EncryptedCookieJar, socket: SocketEventSource): SessionManager =
        SessionManager(cookieJar, socket)

    @Provides
    @Singleton
    fun sessionInterceptor(sessionManager: SessionManager, localeProvider: LocaleProvider): SessionInterceptor =
        SessionInterceptor(sessionManager, localeProvider)

    @Provides
    @Singleton
    fun okHttpClient(cookieJar: EncryptedCookieJar, authInterceptor: SessionInterceptor): OkHttpClient {
        // The session interceptor is an application interceptor: it runs once per call.
        val builder = OkHttpClient.Builder().cookieJar(cookieJar).addInterceptor(authInterceptor)
        val pins = CertificatePins.pins
        // Pinning is skipped while the placeholder pin is still configured
        if (pins.none { it == "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=" }) {
            val pinnerBuilder = CertificatePinner.Builder()
            for (host in CertificatePins.hosts) {
                pinnerBuilder.add(host, *pins.toTypedArray())
            }
            builder.certificatePinner(pinnerBuilder.build())
        }
        return builder.build()
    }

    @Provides
    @Singleton
    fun retrofit(client: OkHttpClient, json: Json): Retrofit =
        Retrofit.Builder()
            .baseUrl(ApiConfig.apiBaseUrl)
            .client(client)
            .addConverterFactory(KotlinxConverterFactory("application/json".toMediaType(), JsonWrapper(19, json)))
            .build()
}
