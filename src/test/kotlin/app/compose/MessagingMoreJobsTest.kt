/*
 * Covers two assistant jobs: messaging a helper who has no conversation with the user yet, and the
 * Requests, Bids and Jobs tabs of the assistant panel. Each test stores a sign-in and seeds tasks,
 * requests, helpers or agreements on TestBackend.stub. It then launches MainActivity, waits for
 * Home and drives the screens by text or semantics matchers. One job is created while the panel is
 * already on screen, to show that selecting a tab again loads it again.
 */
package app.compose

import android.content.Context
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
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
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import stubs.chatLines
import stubs.createAgreement
import stubs.postTask
import stubs.sendRequest
import stubs.conversationOf
import stubs.makeHelper

/** More messaging jobs, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagingMoreJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    /**
     * Polls up to 30 000 ms for a node showing exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Waits, scrolls where a scrolling parent exists, then clicks; the text must match one node
     * only.
     */
    private fun click(text: String) = waitFor(text).let {
        compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick() }

    @Test
    fun messageOnAHelperWithNoConversationYetCreatesItAndOpensItsThread() {
        // Only a helper profile is made, so no conversation exists between the two accounts until
        // Message is tapped.
        stub.createAccount("rua", "secret-pass-1")
        stub.makeHelper("rua", "Gatineau")
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), "kip", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Home")
            compose.onRoot().performTouchInput { swipeRight() }
            click("Find helpers")
            waitFor("rua")
            click("rua")
            waitFor("Gatineau")
            click("Message")
            // The conversation appearing in the stub shows the tap on Message created it.
            compose.waitUntil(30_000) { stub.conversationOf("kip", "rua") != null }
            // The new conversation's thread, over the profile (whose report field stays): its composer sends into it.
            val input = hasSetTextAction() and !hasText("Reason for report")
            // Waits until the composer's field is on screen before typing into it.
            compose.waitUntil(30_000) { compose.onAllNodes(input).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(input).performTextInput("Free on Saturday?")
            // The last clickable sibling of the field is the composer's send button.
            compose.onAllNodes(hasClickAction() and hasAnySibling(input)).onLast().performClick()
            val id = stub.conversationOf("kip", "rua")!!
            compose.waitUntil(30_000) { stub.chatLines(id).isNotEmpty() }
            // Exactly the one typed message must be in the new conversation.
            assertEquals(listOf("Free on Saturday?"), stub.chatLines(id).map { it.first })
        }
    }

    /** A tab of the assistant panel's tab row. */
    private fun tab(name: String) = compose.onNode(hasText(name) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab))

    @Test
    fun theAssistantsRequestsBidsAndJobsTabsListTheUsersOwnAndOpenThem() {
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), "yan", "secret-pass-1")
        stub.createAccount("zed", "secret-pass-1")
        // The user's own task, expected under Requests.
        stub.postTask("yan", "Fix the gate")
        // postTask returns the other account's task, on which the user sends a request; that task
        // is expected under Bids.
        stub.sendRequest("yan", stub.postTask("zed", "Paint the shed"), "I can do it")
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Home")
            click("Assistant")
            waitFor("Jobs")
            // Jobs is shown once while empty, so it has loaded before the agreement exists.
            tab("Jobs").performClick()
            waitFor("No upcoming jobs")
            // The agreement is made while the panel is open, after the first load of Jobs.
            stub.createAgreement("zed", "yan", "Move the piano")
            tab("Bids").performClick()
            waitFor("Paint the shed")
            tab("Requests").performClick()
            waitFor("Fix the gate")
            // Shown again, a tab loads again: the new job is listed, and opens its agreement.
            tab("Jobs").performClick()
            click("Move the piano")
            // Tapping the job opens its agreement, whose status must read scheduled.
            waitFor("Agreement: scheduled")
        }
    }
}
