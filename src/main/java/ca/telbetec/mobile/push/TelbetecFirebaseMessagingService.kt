/*
 * Turns incoming push messages into system notifications and passes token refreshes to a
 * background job. onMessageReceived drops messages for the conversation named in
 * currentConversationId, which is set from outside the service. For the rest it makes sure the
 * channel exists, builds a PendingIntent to MainActivity carrying the message's action URL, and
 * posts the notification under an id derived from the message. onNewToken only launches work on
 * the service's own coroutine scope, and onDestroy cancels that scope.
 */
package ca.telbetec.mobile.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.push.PushRegistrar
import app.push.ReregisterPushJob
import app.session.UserCache
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Receives push messages and token refreshes. A message shows a notification that opens
 * MainActivity with its `action_url` (under `telbetec.push.action_url`), unless it belongs to the
 * conversation open on screen. A new token is registered again through [ReregisterPushJob].
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class TelbetecFirebaseMessagingService : Hilt_TelbetecFirebaseMessagingService() {

    @Inject
    lateinit var userRepository: UserCache

    @Inject
    lateinit var pushRegistrar: PushRegistrar

    /**
     * SupervisorJob stops one failed launch from cancelling the scope for later token refreshes,
     * and Dispatchers.IO keeps that work off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onNewToken(token: String) {
        // The token argument is not passed on: the job is built with this service as its Context
        // and run through its invoke operator.
        scope.launch { ReregisterPushJob(this@TelbetecFirebaseMessagingService)() }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val data = message.data
        val conversationId = data["conversation_id"]
        // A message without a conversation_id always goes on to be shown.
        if (conversationId != null && conversationId == currentConversationId) return
        // The notification payload is used before the data payload; if neither has a title, the
        // message is dropped and no notification is shown.
        val title = message.notification?.title ?: data["title"] ?: return
        val body = message.notification?.body ?: data["body"]

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating the channel on every message is harmless, because Android keeps an existing
        // channel's importance as the user set it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT),
            )
        }
        // NEW_TASK is needed to start an activity from a service; CLEAR_TOP reuses a running
        // MainActivity instead of stacking another one.
        val open = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        data["action_url"]?.let { open.putExtra("telbetec.push.action_url", it) }
        // This one number is both the PendingIntent request code and the notification id. Each
        // distinct message therefore keeps its own intent and action_url, while a repeated
        // messageId replaces its earlier notification. Without a messageId, the current time makes
        // the id differ from one message to the next.
        val id = (message.messageId ?: "$title$body${System.currentTimeMillis()}").hashCode()
        // Android 12 and later require a mutability flag; UPDATE_CURRENT refreshes the extras of
        // an existing intent with the same request code.
        val tap = PendingIntent.getActivity(this, id, open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setContentIntent(tap)
            .build()
        manager.notify(id, notification)
    }

    override fun onDestroy() {
        // Cancelled before super so that any token work still running stops together with the
        // service.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * Used both to create the channel and to build each notification; a different value would
         * make a new channel.
         */
        private const val CHANNEL_ID = "telbetec_push"

        /** The conversation on screen (set while a chat is open): its messages show no notification. */
        @Volatile
        @JvmStatic
        var currentConversationId: String? = null
    }
}
