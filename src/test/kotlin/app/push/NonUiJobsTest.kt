/*
 * Tests work the app starts without a tap: network state, push messages, push-token registration
 * and the live socket. It uses Robolectric with a Firebase messaging shadow whose token the tests
 * set. The messaging service is built directly to deliver messages and new tokens. The tests check
 * posted notifications, shared preferences and the backend's token and socket records.
 * Session-bound checks launch MainActivity signed in, then sign out through the drawer's Settings
 * and poll for the backend to drop the token or socket.
 */
package app.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import ca.telbetec.mobile.push.TelbetecFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.FirebaseMessagingStub
import stubs.deliverMail
import stubs.openSockets

/** The jobs the system or the platform starts (network, push, socket, session), from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseMessagingStub::class])
class NonUiJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    /**
     * Fetched once per test instance.
     */
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Exact text match with no scrolling, unlike the community tests' waitFor.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Builds a RemoteMessage whose data holds each pair as a string extra.
     */
    private fun message(vararg data: Pair<String, String>) =
        RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })

    /**
     * Every notification posted through the NotificationManager, as the Robolectric shadow records
     * them.
     */
    private fun notifications() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    /**
     * Opens the drawer, then Settings; "Get started" appearing shows the session ended.
     */
    private fun signOut() {
        compose.onRoot().performTouchInput { swipeRight() }
        compose.onNodeWithText("Settings").also { runCatching { it.performScrollTo() } }.performClick()
        waitFor("Sign out")
        compose.onNodeWithText("Sign out").performScrollTo().performClick()
        waitFor("Get started")
    }

    @Test
    fun aValidatedNetworkShowsNoOfflineBanner() {
        TestBackend.signIn(context, "nia", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            // The unread-mail text shows home has loaded; waitForIdle lets pending work settle
            // before the banner's absence is checked.
            waitFor("Unread email: 0")
            compose.waitForIdle()
            assertTrue(!shown("You're offline"))
        }
    }

    @Test
    fun aPushMessageShowsItsNotificationAndTappingItOpensItsRoute() {
        TestBackend.signIn(context, "pia", "secret-pass-1")
        val service = Robolectric.buildService(TelbetecFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(message("title" to "Account", "body" to "Your settings changed", "action_url" to "/settings"))
        // single() fails unless exactly one notification was posted.
        val notification = notifications().single()
        assertEquals("Account", notification.extras.getString(Notification.EXTRA_TITLE))
        // The notification's PendingIntent keeps its intent; launching it must open the /settings
        // route, where Sign out shows.
        ActivityScenario.launch<MainActivity>(shadowOf(notification.contentIntent).savedIntent).use { waitFor("Sign out") }
    }

    @Test
    fun messagesOfTheOpenConversationAndWithoutTitleShowNoNotification() {
        val service = Robolectric.buildService(TelbetecFirebaseMessagingService::class.java).create().get()
        // A static field; finally resets it so later tests are not suppressed.
        TelbetecFirebaseMessagingService.currentConversationId = "c-1"
        try {
            service.onMessageReceived(message("title" to "New message", "conversation_id" to "c-1"))
            service.onMessageReceived(message("body" to "no title"))
        } finally {
            TelbetecFirebaseMessagingService.currentConversationId = null
        }
        // A message for the open conversation and one without a title both post nothing.
        assertTrue(notifications().isEmpty())
        service.onMessageReceived(message("title" to "New message", "conversation_id" to "c-2"))
        // A message for another conversation is shown.
        assertEquals(1, notifications().size)
    }

    @Test
    fun signInRegistersThePushTokenARefreshedTokenIsRegisteredAgainAndSignOutUnregistersIt() {
        TestBackend.signIn(context, "rex", "secret-pass-1")
        // The shadowed Firebase messaging returns this token when the app asks for it.
        FirebaseMessagingStub.token = "token-1"
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            compose.waitUntil(30_000) { stub.pushTokens("rex") == setOf("token-1") }
            FirebaseMessagingStub.token = "token-2"
            // Delivers a refreshed token as the platform would; the app must register it while
            // signed in.
            Robolectric.buildService(TelbetecFirebaseMessagingService::class.java).create().get().onNewToken("token-2")
            compose.waitUntil(30_000) { "token-2" in stub.pushTokens("rex") }
            signOut()
            compose.waitUntil(30_000) { "token-2" !in stub.pushTokens("rex") }
        }
    }

    @Test
    fun aTokenRefreshWhileSignedOutIsLeftForTheNextForeground() {
        // Nothing is signed in, so the refresh is expected to set a flag in the push preferences
        // instead of registering.
        FirebaseMessagingStub.token = "token-x"
        Robolectric.buildService(TelbetecFirebaseMessagingService::class.java).create().get().onNewToken("token-x")
        val prefs = context.getSharedPreferences("telbetec_push", Context.MODE_PRIVATE)
        compose.waitUntil(30_000) { prefs.getBoolean(PushRegistrar.KEY_NEEDS_REREGISTER, false) }
    }

    @Test
    fun theSocketOpensWithTheSessionAndClosesOnSignOut() {
        TestBackend.signIn(context, "sol", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            // One socket is expected per signed-in session, and none after sign-out.
            compose.waitUntil(30_000) { stub.openSockets("sol") == 1 }
            signOut()
            compose.waitUntil(30_000) { stub.openSockets("sol") == 0 }
        }
    }

    @Test
    fun mailArrivingWhileTheInboxIsOpenShowsThroughTheSocket() {
        TestBackend.signIn(context, "sam", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            compose.onNodeWithText("Email").performClick()
            waitFor("inbox · 0 unread")
            compose.waitUntil(30_000) { stub.openSockets("sam") == 1 }
            // The mail comes after the first load, which would otherwise overwrite the list it brings.
            compose.waitUntil(30_000) { compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().isEmpty() }
            stub.deliverMail("sam", "Tom Hill", "tom@example.test", "Garden tools", "I can lend you the rake.")
            waitFor("inbox · 1 unread")
            waitFor("Garden tools")
        }
    }
}
