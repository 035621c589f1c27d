package app.compose

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onRoot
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
import stubs.deliverMail
import stubs.addFaq
import stubs.feedback
import stubs.mailbox
import stubs.openTicket
import stubs.ticketMessages

/** The messaging and help jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MessagingJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    private fun signedIn(username: String) =
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1")

    private fun start(block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use {
        waitFor("Home")
        block()
    }

    /** Starts the program with a push whose action URL is [url], as a notification tap does. */
    private fun startAt(url: String, block: () -> Unit) =
        ActivityScenario.launch<MainActivity>(
            Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java).putExtra("telbetec.push.action_url", url),
        ).use { block() }

    /** Waits for [text]; on a timeout the failure names the texts that are on screen. */
    private fun waitFor(text: String) = try {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        val shown = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.joinToString(" | ")
        throw AssertionError("'$text' not shown; on screen: $shown", e)
    }

    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) = node(text).performClick()

    private fun type(label: String, value: String) = node(label).performTextInput(value)

    @Test
    fun readAnEmailFromTheInboxThenDeleteIt() {
        signedIn("mia")
        stub.deliverMail("mia", "Tom Hill", "tom@example.test", "Garden tools", "I can lend you the rake.")
        start {
            click("Email")
            waitFor("inbox · 1 unread")
            click("Garden tools")
            waitFor("Message")
            compose.onNodeWithContentDescription("Archive").performClick()
            waitFor("inbox · 0 unread")
        }
        assertEquals(emptyList<Pair<String?, Boolean>>(), stub.mailbox("mia"))
    }

    @Test
    fun sendAnEmailToAnotherAccountAndAnInvalidAddressIsRefused() {
        stub.createAccount("ola", "secret-pass-1")
        signedIn("ned")
        start {
            click("Email")
            waitFor("inbox · 0 unread")
            compose.onNodeWithContentDescription("New").performClick()
            waitFor("New message")
            type("To", "ola@example")
            compose.onNodeWithText("Send").assertIsNotEnabled()
            type("To", ".test")
            type("Subject", "Moving day")
            type("Message", "Saturday at nine?")
            click("Send")
            runCatching { compose.waitUntil(5_000) { stub.mailbox("ola").isNotEmpty() } }
            println("DEBUG ola: " + stub.mailbox("ola") + " ned: " + stub.mailbox("ned", "sent"))
            waitFor("NOTHING")
        }
        assertEquals(listOf("Moving day" to false), stub.mailbox("ola"))
        assertEquals(listOf("Moving day" to true), stub.mailbox("ned", "sent"))
    }

    @Test
    fun readASupportRequestAndReplyAnEmptyReplyIsNotSent() {
        signedIn("pat")
        val id = stub.openTicket("pat", "Refund for cancelled task", "The helper never came.", "We are looking into it.")
        startAt("/support") {
            waitFor("Refund for cancelled task")
            waitFor("We are looking into it.")
            click("Refund for cancelled task")
            waitFor("The helper never came.")
            compose.onNodeWithText("Send reply").assertIsNotEnabled()
            type("Reply", "Thanks, I can send photos.")
            click("Send reply")
            runCatching { compose.waitUntil(5_000) { stub.ticketMessages(id).size == 3 } }
            println("DEBUG ticket messages: " + stub.ticketMessages(id))
            waitFor("Thanks, I can send photos.")
        }
        assertEquals("Thanks, I can send photos.", stub.ticketMessages(id).last())
    }

    @Test
    fun theFaqFromTheDrawersHelpShowsAnAnswer() {
        signedIn("quinn")
        stub.addFaq("How do I pay a helper?", "Pay from the agreement once the task is done.", "payments")
        start {
            compose.onRoot().performTouchInput { swipeRight() }
            click("Help")
            waitFor("How do I pay a helper?")
            compose.onNodeWithText("Pay from the agreement once the task is done.").assertDoesNotExist()
            click("How do I pay a helper?")
            waitFor("Pay from the agreement once the task is done.")
        }
    }

    @Test
    fun reportABugAndAnEmptyMessageIsRefusedByTheServer() {
        signedIn("rey")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("Home")
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("feedback/bug") }
            waitFor("What kind of feedback?")
            click("Send feedback")
            waitFor("Field 'message' is required")
            type("Your feedback", "The map does not load.")
            click("Send feedback")
            waitFor("Thank you for your feedback!")
            click("Done")
            waitFor("Unread email: 0")
        }
        assertEquals(listOf("bug" to "The map does not load."), stub.feedback().filter { it["user_id"] != null }.map { it["type"] to it["message"] })
    }
}
