package app.push

import android.content.Context
import android.os.Build
import android.util.Log
import app.api.PushTokenApi
import app.network.ApiErrorMapper
import ca.telbetec.mobile.network.RegisterPushTokenRequest
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import java.util.UUID

/**
 * Registers the FCM push token with the backend: fetch token → read device model →
 * build RegisterPushTokenRequest → call API. Does not retry by itself; on failure
 * it sets a `needs_reregister` flag so the next foreground can retry.
 */
class PushRegistrar(
    context: Context,
    private val pushApi: PushTokenApi,
) {
    companion object {
        // SharedPreferences file used to persist the retry flag and the device id.
        private const val PREFS_NAME = "telbetec_push"
        // Flag indicating push registration failed and needs retry.
        const val KEY_NEEDS_REREGISTER = "needs_reregister"
        private const val KEY_DEVICE_ID = "device_id"
        // App version sent with every registration.
        private const val APP_VERSION = "0.1.296"
    }

    /**
     * Internal so ReregisterPushJob can set the retry flag in the same preferences file.
     */
    internal val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * Registers the current FCM token for push notifications. No-ops if Firebase is
     * not configured or the token is blank; sets the retry flag if the request fails
     * and clears it on success.
     */
    suspend fun register() {
        val tokenMaybeNull = try {
            FirebaseMessaging.getInstance().token.await()
        } catch (ex: Exception) {
            // FCM not configured or not available; skip.
            Log.d("PushRegistrar", "FCM not configured or failed: ${ex.message}")
            return
        }
        // A null or blank token returns here without changing the retry flag.
        if (tokenMaybeNull == null || tokenMaybeNull.isBlank()) return
        val token = tokenMaybeNull

        // Send device manufacturer and model.
        val deviceName = "${Build.MANUFACTURER} ${Build.MODEL}"

        val outcome = ApiErrorMapper.safeCall {
            val request = RegisterPushTokenRequest(
                token = token,
                deviceType = "android",
                deviceId = deviceId(),
                deviceName = deviceName,
                appVersion = APP_VERSION,
            )
            pushApi.registerPushToken(request)
        }
        // Success clears and failure sets the retry flag, so the flag reflects only the latest
        // attempt that got a token.
        outcome
            .onSuccess {
                prefs.edit().putBoolean(KEY_NEEDS_REREGISTER, false).apply()
            }
            .onFailure {
                // Flag the failure so a later foreground can retry.
                prefs.edit().putBoolean(KEY_NEEDS_REREGISTER, true).apply()
                Log.w("PushRegistrar", "Push token registration failed; flagged for foreground retry")
            }
    }

    // Stable per-device identifier, generated once and persisted in SharedPreferences.
    private fun deviceId(): String {
        // Reused across registrations so the backend sees one device id per install, until the
        // app's preferences are cleared.
        val existing = prefs.getString(KEY_DEVICE_ID, null)
        if (existing != null) return existing
        val fresh = UUID.randomUUID().toString()
        // apply() persists asynchronously, but later reads in this process see the new value at
        // once.
        prefs.edit().putString(KEY_DEVICE_ID, fresh).apply()
        return fresh
    }
}
