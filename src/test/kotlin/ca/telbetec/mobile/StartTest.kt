package ca.telbetec.mobile

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start: the manifest's application, then MainActivity, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val context get() = ApplicationProvider.getApplicationContext<TelbetecApplication>()

    @Test
    fun signedOutStartShowsWelcomeWithItsTwoButtons() {
        TestBackend.stub
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.onNodeWithText("Get started").assertExists()
            compose.onNodeWithText("Log in").assertExists()
        }
    }

    @Test
    fun startWithASessionShowsHome() {
        TestBackend.signIn(context, "start-home", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            // waitUntil polls for up to 30 seconds because home text appears only after
            // asynchronous loading. The check below then runs on the settled screen.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Unread email: 0").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Get started").assertDoesNotExist()
        }
    }

    @Test
    fun pushUrlInTheLaunchIntentOpensItsRouteOnceSignedIn() {
        TestBackend.signIn(context, "start-push", "secret-pass-1")
        val intent = Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", "/settings")
        ActivityScenario.launch<MainActivity>(intent).use {
            // The test passes once a "Sign out" text shows up within 30 seconds, which is taken as
            // the pushed route having opened.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Sign out").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aSessionTheServerNoLongerKnowsEndsOnWelcome() {
        TestBackend.signIn(context, "start-expired", "secret-pass-1")
        // The session ends on the server while its cookie stays in the jar, so the app starts with
        // a cookie the server rejects.
        TestBackend.stub.endSessions("start-expired")
        ActivityScenario.launch(MainActivity::class.java).use {
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Get started").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
