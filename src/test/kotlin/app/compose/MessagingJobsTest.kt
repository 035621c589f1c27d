/*
 * Runs the mail, support, FAQ, feedback, privacy-page and chat jobs end to end. Each test seeds
 * state through the stub's extension functions, launches MainActivity and drives the screens by
 * text, content description or semantics matchers, then checks what the stub recorded. start and
 * startAt differ in where the program opens: start waits for Home, while startAt puts a push
 * action URL in the launch intent and lets that URL choose the first screen. waitFor turns a
 * timeout into an assertion that lists every text on screen, so a failed wait names the screen it
 * stopped on.
 */
package app.compose

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onFirst
import java.io.ByteArrayInputStream
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsDisplayed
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
import org.robolectric.annotation.Config
import stubs.deliverMail
import stubs.addFaq
import stubs.feedback
import stubs.mailbox
import stubs.chatLines
import stubs.chatUnread
import stubs.makeHelper
import stubs.sendChat
import stubs.openTicket
import stubs.ticketMessages

/** The messaging and help jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the e-mail form's Send button sits below the default one's fold
class MessagingJobsTest {
    /**
     * The empty rule binds to the host that each launched MainActivity sets up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Seeded before each launch and read back by the assertions, most of them after the scenario
     * closes.
     */
    private val stub = TestBackend.stub

    /**
     * Stores a session before launch, so start finds Home rather than the welcome screen.
     */
    private fun signedIn(username: String) =
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1")

    /**
     * Waiting for Home before the block means every job starts from a loaded home screen; the
     * scenario closes when the block ends or throws.
     */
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
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        // The unmerged tree lists each text node on its own, so the joined string shows every text
        // on screen, separated by ' | '.
        val shown = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.joinToString(" | ")
        // The timeout stays attached as the cause.
        throw AssertionError("'$text' not shown; on screen: $shown", e)
    }

    /**
     * performScrollTo throws when no scrolling parent holds the node; runCatching lets such nodes
     * pass unscrolled.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /**
     * onNodeWithText needs a single match, so the text must be unique when it is clicked.
     */
    private fun click(text: String) { waitFor(text); node(text).performClick() }

    /**
     * Adds to the field's existing text, which lets the send test type an address in two parts.
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).performTextInput(value) }

    @Test
    fun readAnEmailFromTheInboxThenDeleteIt() {
        signedIn("mia")
        // One mail is delivered to the inbox before launch, so the inbox header shows 1 unread.
        stub.deliverMail("mia", "Tom Hill", "tom@example.test", "Garden tools", "I can lend you the rake.")
        start {
            click("Email")
            waitFor("inbox · 1 unread")
            waitFor("Garden tools")
            click("Garden tools")
            waitFor("Message")
            // Archive is an icon button, found by its content description; afterwards the unread
            // count on screen must read 0.
            compose.onNodeWithContentDescription("Archive").performClick()
            waitFor("inbox · 0 unread")
        }
        // The stub's inbox must hold no pairs at all, so the mail left the mailbox and not just
        // the screen.
        assertEquals(emptyList<Pair<String?, Boolean>>(), stub.mailbox("mia"))
    }

    @Test
    fun anEmailWithABlankSenderNameShowsTheSendersAddress() {
        signedIn("una")
        // An empty sender name must make the list show the sender's address instead.
        stub.deliverMail("una", "", "tom@example.test", "Garden tools", "I can lend you the rake.")
        start {
            click("Email")
            waitFor("Garden tools")
            waitFor("tom@example.test")
        }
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
            // After the first part alone, the address must be refused with send disabled; the
            // second part completes it.
            type("to", "ola@example")
            compose.onNodeWithText("send").assertIsNotEnabled()
            type("to", ".test")
            type("subject", "Moving day")
            type("message", "Saturday at nine?")
            click("send")
            // The form closing is the sign the send finished; the mailboxes are checked once the
            // scenario has closed.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("New message").fetchSemanticsNodes().isEmpty() }
        }
        // One copy in each mailbox: the recipient's inbox pair carries false, the sender's sent
        // pair carries true.
        assertEquals(listOf("Moving day" to false), stub.mailbox("ola"))
        assertEquals(listOf("Moving day" to true), stub.mailbox("ned", "sent"))
    }

    @Test
    fun thePrivacyPolicyPageShowsItsSections() {
        signedIn("pol")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("Home")
            // By the app's router, as the settings' help links (HelpLinkAction) and the profile menu (MenuActionHandler) open it.
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("privacy-policy") }
            waitFor("Privacy policy")
            waitFor("Data collected")
            // Overview must be displayed after scrolling to it, not just present in the tree.
            node("Overview").assertIsDisplayed()
        }
    }

    @Test
    fun readASupportRequestAndReplyAnEmptyReplyIsNotSent() {
        signedIn("pat")
        // openTicket returns the ticket's id, used at the end to read the thread back.
        val id = stub.openTicket("pat", "Refund for cancelled task", "The helper never came.", "We are looking into it.")
        // Opened straight at the support list by URL, without passing through Home.
        startAt("/support") {
            waitFor("Refund for cancelled task")
            waitFor("We are looking into it.")
            click("Refund for cancelled task")
            waitFor("The helper never came.")
            // Send reply must stay disabled while the reply is empty.
            compose.onNodeWithText("Send reply").assertIsNotEnabled()
            type("Reply", "Thanks, I can send photos.")
            click("Send reply")
            // The thread is a lazy list: the new last message shows once scrolled to.
            compose.waitUntil(30_000) {
                // The node with ScrollToIndex is the lazy thread; performScrollToNode throws until
                // the reply is among its items, so runCatching turns each attempt into a poll
                // result.
                runCatching { compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.ScrollToIndex))
                    .performScrollToNode(hasText("Thanks, I can send photos.")) }.isSuccess
            }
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
            // The answer must not exist before the question is tapped, so the tap is what reveals
            // it.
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
            // Opens the bug form by route; the feedback must then be stored with type bug, as the
            // route's last segment reads.
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("feedback/bug") }
            waitFor("What kind of feedback?")
            // Sent with no message, the form is refused and shows the server's error for the
            // missing field.
            click("Send feedback")
            waitFor("Field 'message' is required")
            type("Your feedback", "The map does not load.")
            click("Send feedback")
            waitFor("Thank you for your feedback!")
            // Done returns to Home, recognised by its unread-mail line.
            click("Done")
            waitFor("Unread email: 0")
        }
        // Only records that carry a user_id are kept, and exactly one must remain: the bug with
        // its message.
        assertEquals(listOf("bug" to "The map does not load."), stub.feedback().filter { it["user_id"] != null }.map { it["type"] to it["message"] })
    }

    @Test
    fun theAssistantTabListsTheConversationsWithTheirUnreadCount() {
        stub.createAccount("sam", "secret-pass-1")
        signedIn("tia")
        // One chat to the signed-in user leaves them one unread message, which the list must show
        // as the count 1.
        stub.sendChat("sam", "tia", "Is the ladder still free?")
        start {
            click("Assistant")
            waitFor("Is the ladder still free?")
            waitFor("sam")
            waitFor("1")
            // Close dismisses the panel; the wait passes once the chat preview is gone from the
            // tree.
            compose.onNodeWithContentDescription("Close").performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Is the ladder still free?").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun aThreadFromTheAssistantTabIsMarkedReadAndTakesAMessageAndAPhoto() {
        stub.createAccount("uma", "secret-pass-1")
        signedIn("vic")
        // sendChat returns the conversation id, used to read the unread counts and lines from the
        // stub.
        val id = stub.sendChat("uma", "vic", "Can you help on Sunday?")
        val photo = Uri.parse("content://picker.test/photos/1")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("Home")
            click("Assistant")
            waitFor("Can you help on Sunday?")
            click("Can you help on Sunday?")
            // Opening the thread must mark it read for the signed-in user in the stub.
            compose.waitUntil(30_000) { stub.chatUnread(id, "vic") == 0 }
            // The composer: the picker button, the text field, the send button.
            val buttons = compose.onAllNodes(hasClickAction() and hasAnySibling(hasSetTextAction()))
            // onNode needs exactly one text field on screen, so the thread must show only its
            // composer's field.
            compose.onNode(hasSetTextAction()).performTextInput("Yes, from ten.")
            buttons.onLast().performClick()
            // The first message plus the reply makes two lines in the stub.
            compose.waitUntil(30_000) { stub.chatLines(id).size == 2 }
            // The first button opens the picker, which the app starts as an activity for a result.
            buttons.onFirst().performClick()
            scenario.onActivity { a ->
                // The picker (answered here) hands back a photo the activity can read.
                shadowOf(a.contentResolver).registerInputStream(photo, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
                // The picker intent the app started is taken from the shadow and answered with
                // RESULT_OK and the photo's URI.
                val started = shadowOf(a).nextStartedActivityForResult
                shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(photo))
            }
            // Send does nothing until the upload has attached the photo; once sent, the attachment is cleared.
            compose.waitUntil(30_000) { buttons.onLast().performClick(); stub.chatLines(id).size == 3 }
        }
        // The photo message is stored with the text Photo after the two text messages.
        assertEquals(listOf("Can you help on Sunday?", "Yes, from ten.", "Photo"), stub.chatLines(id).map { it.first })
        // The second element of the last line lists its attachments; exactly one must be there.
        assertEquals(1, stub.chatLines(id).last().second.size)
    }

    @Test
    fun messageOnAHelpersProfileOpensTheirConversation() {
        stub.createAccount("wes", "secret-pass-1")
        // The seeded helper's profile is expected to show Laval, which the test uses to know the
        // profile is up.
        stub.makeHelper("wes", "Laval")
        signedIn("xia")
        val id = stub.sendChat("wes", "xia", "Happy to help with the move.")
        start {
            compose.onRoot().performTouchInput { swipeRight() }
            click("Find helpers")
            waitFor("wes")
            click("wes")
            waitFor("Laval")
            click("Message")
            waitFor("Happy to help with the move.")
            // Opening the conversation from the profile must also mark it read for the signed-in
            // user.
            compose.waitUntil(30_000) { stub.chatUnread(id, "xia") == 0 }
        }
    }
}
