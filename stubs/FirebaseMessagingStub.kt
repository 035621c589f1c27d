// Stand-in for Firebase Cloud Messaging's servers, for tests only: a Robolectric shadow of the real
// FirebaseMessaging (served firebase-messaging 24.1.0) whose token calls answer with the token the
// servers would have issued to this device, instead of asking Google Play services.
package stubs

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import java.util.concurrent.Executor
import org.robolectric.annotation.ClassName
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow

/** Enabled by a test's `@Config(shadows = [FirebaseMessagingStub::class])`. */
@Implements(FirebaseMessaging::class)
class FirebaseMessagingStub {
    companion object {
        /** This device's registration token; null: none issued (as when Firebase is not reachable). */
        @JvmStatic
        var token: String? = null

        private var instance: FirebaseMessaging? = null

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = instance ?: Shadow.newInstance(
            FirebaseMessaging::class.java,
            arrayOf(
                FirebaseApp::class.java, FirebaseInstanceIdInternal::class.java, Provider::class.java, Subscriber::class.java,
                Class.forName("com.google.firebase.messaging.Metadata"), Class.forName("com.google.firebase.messaging.GmsRpc"),
                Executor::class.java, Executor::class.java, Executor::class.java,
            ),
            arrayOfNulls(9),
        ).also { instance = it }

        @JvmStatic
        @Resetter
        fun reset() {
            token = null
            instance = null
        }
    }

    /** No Firebase app, servers or executors behind this instance. */
    @Implementation
    fun __constructor__(
        app: FirebaseApp?, iid: FirebaseInstanceIdInternal?, transportFactory: Provider<*>?, subscriber: Subscriber?,
        @ClassName("com.google.firebase.messaging.Metadata") metadata: Any?,
        @ClassName("com.google.firebase.messaging.GmsRpc") gmsRpc: Any?,
        taskExecutor: Executor?, initExecutor: Executor?, fileIoExecutor: Executor?,
    ) = Unit

    @Implementation
    fun getToken(): Task<String> = token?.let { Tasks.forResult(it) } ?: Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    @Implementation
    fun deleteToken(): Task<Void> {
        token = null
        return Tasks.forResult(null)
    }
}
