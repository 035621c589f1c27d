/*
 * Checks that a settings help link, the profile menu and the compose page's sent chip lead to
 * their screens, and that a currency picked in settings reaches the stored profile. start stores
 * the sign-in, runs the seeding, then launches MainActivity and waits for home before the steps;
 * the seeding must come first so the program finds it when it loads. When a wait fails, waitFor
 * prints the unmerged tree of the current screen before rethrowing.
 */
package app.compose

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.mailbox
import stubs.openTicket
import stubs.profileOf

/** The settings and messaging handlers joined to their screens, from the program's start, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SettingsMessagingFixesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    /** Signed in as [user], with [setup] run on the stand-in, from the program's start on home. */
    private fun start(user: String, setup: () -> Unit = {}, block: () -> Unit) {
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), user, "secret-pass-1")
        setup()
        // Home is recognised by its unread-mail line.
        ActivityScenario.launch(MainActivity::class.java).use { waitFor("Unread email: 0"); block() }
    }

    private fun waitFor(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println(compose.onRoot(useUnmergedTree = true).printToString()) // the screen it was on
        throw e
    }

    /**
     * performScrollTo throws when no scrolling parent holds the node; runCatching lets such nodes
     * pass unscrolled.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) { waitFor(text); node(text).performClick() }

    /**
     * A right swipe on the root opens the main drawer, whose Settings entry is then clicked.
     */
    private fun openSettings() {
        compose.onRoot().performTouchInput { swipeRight() }
        click("Settings")
    }

    @Test
    fun aSettingsHelpLinkOpensSupportTickets() {
        // The ticket is seeded through setup before launch, so the support list has it on first
        // load.
        start("hal", { stub.openTicket("hal", "Lost key", "I left a key at the job.", "We will ask the helper.") }) {
            openSettings()
            click("Support tickets")
            waitFor("Lost key")
        }
    }

    @Test
    fun theProfileMenuOpensThePaymentsPolicy() {
        start("pim") {
            // Several nodes can carry the Profile text; the first clickable one opens the profile,
            // recognised by the user's @ handle.
            compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
            waitFor("@pim")
            click("Payments policy")
            // The policy page must show the helper fee as 5.0%.
            waitFor("Helper fee: 5.0%")
        }
    }

    @Test
    fun aCurrencyPickInLanguageSettingsIsSavedToTheProfile() {
        start("cur") {
            openSettings()
            click("Language")
            click("USD")
            // No save step is taken; the test polls the stub's profile until the picked currency
            // is stored.
            compose.waitUntil(30_000) { stub.profileOf("cur")["preferredCurrency"] == "USD" }
        }
    }

    @Test
    fun theSentChipOfTheComposePageShowsSentMail() {
        stub.createAccount("ola2", "secret-pass-1")
        start("ned2") {
            click("Email")
            waitFor("inbox · 0 unread")
            compose.onNodeWithContentDescription("New").performClick()
            waitFor("New message")
            listOf("to" to "ola2@example.test", "subject" to "Moving day", "message" to "Saturday at nine?")
                .forEach { (label, value) -> waitFor(label); node(label).performTextInput(value) }
            click("send")
            // The send is confirmed in the stub before the form's closing is awaited.
            compose.waitUntil(30_000) { stub.mailbox("ned2", "sent").isNotEmpty() }
            compose.waitUntil(30_000) { compose.onAllNodesWithText("New message").fetchSemanticsNodes().isEmpty() }
            // The compose page opens again, and its sent chip switches the list to the sent
            // folder.
            compose.onNodeWithContentDescription("New").performClick()
            click("sent")
            waitFor("sent · 0 unread")
            waitFor("Moving day")
        }
        // The sent folder holds exactly the one mail, with its pair carrying true.
        assertEquals(listOf("Moving day" to true), stub.mailbox("ned2", "sent"))
    }
}
