package ca.telbetec.mobile

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import net.valsarex.EncryptedCookieJar
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.AndroidKeyStoreStub
import stubs.BackendStub

/**
 * One backend stand-in for the whole test run. ApiConfig reads its base URL once, from the
 * telbetec.apiBaseUrl property, so the property is set before the app first touches the API.
 * The device's key store (which the session cookie jar encrypts with) gets its stand-in too.
 * Robolectric's network state is reset for every test: each use marks its active network as
 * validated (with internet), as a device on a working network reports it, so the app is online.
 */
object TestBackend {
    private val server: BackendStub by lazy {
        AndroidKeyStoreStub.install()
        BackendStub().also { System.setProperty("telbetec.apiBaseUrl", it.start()) }
    }

    val stub: BackendStub get() = server.also { validateNetwork() }

    private fun validateNetwork() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A new account, signed in over the app's own cookie jar, as a previous run of the app would have left it. */
    fun signIn(context: Context, username: String, password: String, emailVerified: Boolean = true) {
        stub.createAccount(username, password, emailVerified = emailVerified)
        val client = OkHttpClient.Builder().cookieJar(EncryptedCookieJar(context)).build()
        val body = """{"username":"$username","password":"$password"}""".toRequestBody("application/json".toMediaType())
        client.newCall(Request.Builder().url(System.getProperty("telbetec.apiBaseUrl") + "api/auth/login").post(body).build())
            .execute().use { check(it.isSuccessful) { it.body?.string().orEmpty() } }
    }
}
