/*
 * End-to-end tests of the agreement screens under Robolectric, driven through a Compose rule with
 * data in TestBackend.stub. Each test seeds users, tasks or agreements in the stub and launches
 * MainActivity with a push action_url that opens the screen under test. Later screens are reached
 * by navigating the activity's deepLinkRouter. The helpers wait for text, scroll to nodes before
 * clicking them, and wait for the payment status line before touching controls it moves. Every
 * flow is checked twice: on screen, and through the stub's recorded statuses, schedules,
 * extensions, addresses and claims.
 */
package app.agreement

import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.addExtension
import stubs.addProposal
import stubs.agreementStatus
import stubs.claim
import stubs.createAgreement
import stubs.extensionStatuses
import stubs.postTask
import stubs.schedule
import stubs.sendRequest
import stubs.sharedAddress

/** The agreement jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AgreementJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Starts signed in as [user] with a push URL that opens [url]. */
    private fun start(url: String, block: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", url))
            .use(block)

    /** Opens [route] as the task screen's actions do (the task screen belongs to the tasks area). */
    private fun open(scenario: ActivityScenario<MainActivity>, route: String) =
        scenario.onActivity { it.deepLinkRouter.navigator.navigate(route) }

    /**
     * Matches substrings and polls for up to 30 seconds, failing with a timeout if the text never
     * appears.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the agreement's section, with its payment status, which moves the controls below it once loaded. */
    private fun opened(status: String = "scheduled") { waitFor("Agreement: $status"); waitFor("Charged so far") }

    /** Scrolls to the node first where it sits in a scrolling screen. */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /**
     * Signs the requester in, creates the helper's account, and returns the id of a new agreement
     * between the two.
     */
    private fun agreementWith(user: String, helper: String, title: String): String {
        TestBackend.signIn(context, user, "secret-pass-1")
        stub.createAccount(helper, "secret-pass-1")
        return stub.createAgreement(user, helper, title)
    }

    @Test
    fun myAgreementsAreListedAndAnotherPairsAgreementIsNotFound() {
        agreementWith("agr-list", "agr-list-helper", "Move the sofa")
        stub.createAccount("agr-x", "secret-pass-1")
        stub.createAccount("agr-y", "secret-pass-1")
        val others = stub.createAgreement("agr-x", "agr-y", "Paint the fence")
        start("/agreements") { scenario ->
            waitFor("Move the sofa")
            waitFor("agr-list-helper")
            assertEquals(0, compose.onAllNodesWithText("Paint the fence").fetchSemanticsNodes().size)
            open(scenario, "agreements/$others")
            waitFor("Agreement not found")
        }
    }

    @Test
    fun acceptingAHelpersRequestMakesTheAgreement() {
        TestBackend.signIn(context, "agr-acc", "secret-pass-1")
        val task = stub.postTask("agr-acc", "Hang the shelves")
        stub.createAccount("agr-acc-helper", "secret-pass-1")
        stub.sendRequest("agr-acc-helper", task, null)
        start("/tasks/$task") { scenario ->
            waitFor("Requests: 1")
            node("Accept").performClick()
            waitFor("Done.")
            open(scenario, "agreements")
            waitFor("Hang the shelves")
            waitFor("agr-acc-helper")
        }
    }

    @Test
    fun openADisputeNeedsAReasonOfTenCharactersThenFollowIt() {
        val id = agreementWith("agr-dispute", "agr-dispute-helper", "Fix the door")
        start("/agreements/$id") { scenario ->
            opened()
            node("Open a dispute").performClick()
            waitFor("At least 10 characters")
            // The raw text is 12 characters, but only 9 once trimmed. It must be refused, which
            // shows that the length is checked after trimming.
            compose.onNodeWithText("Reason").performTextInput("  too short ")
            compose.onNodeWithText("Open dispute").performClick()
            // Waits for any request to settle before the stub is checked: the status stays
            // scheduled and no reason is stored.
            compose.waitForIdle()
            // agreementStatus pairs the agreement's status with the stored dispute or refund
            // reason.
            assertEquals("scheduled" to null, stub.agreementStatus(id))
            compose.onNodeWithText("Reason").performTextClearance()
            compose.onNodeWithText("Reason").performTextInput("The door still does not close")
            compose.onNodeWithText("Open dispute").performClick()
            waitFor("Dispute opened")
            assertEquals("disputed" to "The door still does not close", stub.agreementStatus(id))
            // The dispute page reads back the open dispute and its reason.
            open(scenario, "agreements/$id/dispute")
            waitFor("Status: open")
            waitFor("Reason: The door still does not close")
            // A second dispute on the same agreement: the server's refusal is shown.
            open(scenario, "agreements/$id/dispute/open")
            // The form itself lets the second attempt through, so the refusal text comes from the
            // server's answer.
            compose.onNodeWithText("Reason").performTextInput("Still broken a week later")
            compose.onNodeWithText("Open dispute").performClick()
            waitFor("A dispute is already open")
        }
    }

    @Test
    fun requestARefundWithAReason() {
        val id = agreementWith("agr-refund", "agr-refund-helper", "Walk the dog")
        start("/agreements/$id") {
            opened()
            node("Request a refund").performClick()
            waitFor("Request refund")
            compose.onNodeWithText("Request refund").assertIsNotEnabled()
            compose.onNodeWithText("Reason").performTextInput("The helper never came")
            compose.onNodeWithText("Request refund").performClick()
            waitFor("Refund requested")
            assertEquals("disputed" to "The helper never came", stub.agreementStatus(id))
        }
    }

    @Test
    fun theHelperAsksForMoreTimeProposesATimeAndAddsAnExpense() {
        TestBackend.signIn(context, "agr-helper", "secret-pass-1")
        stub.createAccount("agr-client", "secret-pass-1")
        val id = stub.createAgreement("agr-client", "agr-helper", "Clean the gutters")
        start("/agreements/$id") {
            opened()
            node("Ask for more time").assertIsNotEnabled()
            node("Extra minutes").performTextInput("60")
            node("Extra amount").performTextInput("25")
            node("Ask for more time").performClick()
            waitFor("Extension: 60 min, 25.00 (pending)")
            assertEquals(listOf("pending"), stub.extensionStatuses(id))
            node("Start (yyyy-MM-dd HH:mm)").performTextInput("2030-05-01T10:00:00Z")
            node("End (yyyy-MM-dd HH:mm)").performTextInput("2030-05-01T12:00:00Z")
            node("Propose this time").performClick()
            waitFor("Time: 2030-05-01T10:00:00Z to 2030-05-01T12:00:00Z")
            // The first list of schedule holds proposals as "start/end" strings.
            assertEquals(listOf("2030-05-01T10:00:00Z/2030-05-01T12:00:00Z"), stub.schedule(id).first)
            node("Remove this time").performClick()
            // Polls the stub rather than the screen, since removal is checked on the stored
            // schedule.
            compose.waitUntil(30_000) { stub.schedule(id).first.isEmpty() }
            node("Add an expense").assertIsNotEnabled()
            node("Expense amount").performTextInput("12.5")
            node("Expense description").performTextInput("Gutter brackets")
            node("Add an expense").performClick()
            // The amount typed as 12.5 is shown with two decimals as 12.50.
            waitFor("Expense: Gutter brackets, 12.50")
        }
    }

    @Test
    fun theRequesterPicksATimeApprovesAnExtensionThenMarksTheHelperAsANoShow() {
        val id = agreementWith("agr-client2", "agr-helper2", "Wash the windows")
        stub.addExtension(id, 30, 10.0)
        val slot = stub.addProposal(id, "2030-06-01T09:00:00Z", "2030-06-01T11:00:00Z")
        start("/agreements/$id") {
            opened()
            node("Pick this time").performClick()
            waitFor("(picked)")
            assertEquals(listOf(slot), stub.schedule(id).second)
            waitFor("Extension: 30 min, 10.00 (pending)")
            node("Approve extension").performClick()
            waitFor("Extension: 30 min, 10.00 (approved)")
            assertEquals(listOf("approved"), stub.extensionStatuses(id))
            node("Mark a no-show").performClick()
            waitFor("Agreement: no_show")
            assertEquals("no_show" to null, stub.agreementStatus(id))
        }
    }

    @Test
    fun theRequesterSharesTheAddressMarksTheJobCompleteAndFilesAClaim() {
        val id = agreementWith("agr-client3", "agr-helper3", "Mow the lawn")
        start("/agreements/$id") {
            opened()
            node("Share the address").assertIsNotEnabled()
            node("Exact address").performTextInput("12 Elm Street")
            node("Share the address").performClick()
            waitFor("Address shared: 12 Elm Street")
            assertEquals("12 Elm Street", stub.sharedAddress(id))
            node("Stop sharing the address").performClick()
            waitFor("Share the address")
            assertEquals(null, stub.sharedAddress(id))
            node("Mark job complete").performClick()
            waitFor("Job marked complete.")
            waitFor("Agreement: completed")
            assertEquals("completed" to null, stub.agreementStatus(id))
            node("Claim amount").performTextInput("40.50")
            node("What happened").performTextInput("A broken flower pot")
            node("File a claim").performClick()
            waitFor("Claim: submitted, 40.50")
            assertEquals("submitted" to 4050L, stub.claim(id))
        }
    }
}
