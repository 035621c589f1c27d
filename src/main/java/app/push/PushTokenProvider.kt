/*
 * Fetches the current FCM registration token by awaiting Firebase's task, returning null and
 * logging at debug level when the call throws.
 */
package app.push

import android.util.Log
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

class PushTokenProvider {
    suspend fun fetchToken(): String? {
        return try {
            FirebaseMessaging.getInstance().token.await()
        } catch (e: Exception) {
            Log.d("PushTokenProvider", "FCM token unavailable: ${e.message}")
            null
        }
    }
}
