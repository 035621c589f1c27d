/*
 * Walks the customer side of tasks through the app's own screens under Robolectric: posting,
 * browsing, searching, editing, requests, offers, recurring tasks, packages and photos. Each test
 * seeds TestBackend.stub, signs one user in, and opens MainActivity with start, or with startAt,
 * which also waits for home and then navigates the activity's deep-link router to a route. Screens
 * are worked by their visible text and role, and most tests finish by asserting on what the
 * backend recorded once the scenario has closed. waitFor lists every text on screen when it times
 * out. waitInList scrolls lazy lists until the wanted item has a node.
 */
package app.tasks3

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.ComposeTimeoutException
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import stubs.postTask
import stubs.requireVerifiedEmail
import stubs.setTaskStatus
import stubs.tasksOf
import stubs.createAgreement
import stubs.createPackage
import stubs.makeOffer
import stubs.offersOn
import stubs.openTaskTitles
import stubs.recurringOf
import stubs.reports
import stubs.savedSearchNames
import stubs.sendRequest
import stubs.taskRequests
import stubs.taskState
import stubs.taskPhotoSizes
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The customer side of tasks, from the program's start, through its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class TaskJobsTest {
    /**
     * An empty rule sets no content itself; it attaches to the activity each scenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * use closes the scenario when block returns or throws, so the activity is gone before a
     * test's final asserts.
     */
    private fun start(block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { block() }

    /**
     * Unlike a bare waitUntil, a timeout here becomes an AssertionError that lists the screen's
     * texts and keeps the timeout as its cause.
     */
    private fun waitFor(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: ComposeTimeoutException) {
        // An empty substring matches every node that has text, so this collects the whole screen's
        // text; nodes without a Text property add nothing.
        val shown = compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes()
            .flatMap { it.config.getOrElse(SemanticsProperties.Text) { emptyList() } }.map { it.text }
        throw AssertionError("no \"$text\" on screen: $shown", e)
    }

    /** Waits for [text] in a lazy list, scrolling each list to it (items off screen are not composed). */
    private fun waitInList(text: String) = compose.waitUntil(30_000) {
        // The list count is fetched on each poll, so containers that appear later are tried too. A
        // container that cannot reach the text throws, and runCatching turns that into false; the
        // first success ends the wait.
        val lists = compose.onAllNodes(hasScrollToNodeAction())
        (0 until lists.fetchSemanticsNodes().size).any { runCatching { lists[it].performScrollToNode(hasText(text)) }.isSuccess }
    }

    /**
     * Scrolls the node into view when a scrollable parent allows it; the failure is ignored
     * otherwise, and the node is returned either way.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /**
     * onNodeWithText demands exactly one match, so this click fails when the text appears twice on
     * screen.
     */
    private fun click(text: String) { waitFor(text); node(text).performClick() }

    /**
     * The field is found by its label after waiting for that label, and the value is entered into
     * what it already holds.
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).performTextInput(value) }

    @Test
    fun aTaskOpensFromHomeWithItsBundleSuggestionsAndAHelperSendsARequestAndReportsIt() {
        stub.createAccount("tdowner", "secret-pass-1")
        // This task shares the Handyman category and is expected under the fence task's bundle
        // suggestions.
        stub.postTask("tdowner", "Oil the garden gate", category = "Handyman")
        // The id is kept to check the request and the report made on this task.
        val id = stub.postTask("tdowner", "Fix the garden fence", category = "Handyman")
        TestBackend.signIn(context, "tdhelper", "secret-pass-1")
        start {
            waitFor("Fix the garden fence")
            click("Fix the garden fence")
            waitFor("Tasks you could bundle")
            waitFor("Oil the garden gate")
            waitFor("Send request")
            type("Message to the poster", "I have tools")
            click("Send request")
            waitFor("Request sent")
            type("Reason for reporting", "spam")
            click("Report task")
            waitFor("Done.")
        }
        // Exactly one request is recorded: from the signed-in helper, still pending, with the
        // typed message.
        assertEquals(listOf(Triple("tdhelper", "pending", "I have tools")), stub.taskRequests(id))
        // Reports are filtered to this task's id; the expected one is of kind task with the typed
        // reason.
        assertEquals(listOf(Triple("task", id, "spam")), stub.reports().filter { it.second == id })
    }

    @Test
    fun theOwnerAcceptsARequestThenRepostsTheTask() {
        TestBackend.signIn(context, "acowner", "secret-pass-1")
        // Posted after sign-in but before launch, so home lists it when the app starts.
        val id = stub.postTask("acowner", "Carry boxes upstairs")
        stub.createAccount("achelper", "secret-pass-1")
        stub.sendRequest("achelper", id, "Can do Saturday")
        start {
            waitFor("Carry boxes upstairs")
            click("Carry boxes upstairs")
            // Requests: 1 shows that the helper's request reached the owner's page before Accept
            // is pressed.
            waitFor("Requests: 1")
            click("Accept")
            waitFor("Done.")
            click("Repost")
            // The original task ends scheduled, as checked below, so the open task with this title
            // that the poll waits for must be a new one made by Repost.
            compose.waitUntil(30_000) { stub.openTaskTitles("acowner") == listOf("Carry boxes upstairs") }
        }
        assertEquals("accepted", stub.taskRequests(id).single().second)
        // The first element of taskState is the status; taskState may return null, hence the safe
        // call.
        assertEquals("scheduled", stub.taskState(id)?.first)
    }

    @Test
    fun aCategoryChipOnHomeOpensTheTasksOfItsCategory() {
        stub.createAccount("chposter", "secret-pass-1")
        stub.postTask("chposter", "Feed the neighbour's cat", category = "Pet Care")
        stub.postTask("chposter", "Carry a sofa downstairs", category = "Moving")
        TestBackend.signIn(context, "chviewer", "secret-pass-1")
        start {
            waitFor("Carry a sofa downstairs")
            // The chip, not the card's category line.
            compose.onNode(hasText("Pet Care") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
            waitFor("All")
            // The Moving task must disappear, which proves the list was filtered and not merely
            // slow to load.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Carry a sofa downstairs").fetchSemanticsNodes().isEmpty() }
            waitFor("Feed the neighbour's cat")
        }
    }

    private fun openDrawerItem(text: String) {
        // A right swipe across the root opens the navigation drawer before its item is clicked.
        compose.onRoot().performTouchInput { swipeRight() }
        click(text)
    }

    @Test
    fun browseTasksFromTheBottomBarAndFilterByCategory() {
        stub.createAccount("brposter", "secret-pass-1")
        stub.postTask("brposter", "Walk my old beagle", category = "Pet Care")
        stub.postTask("brposter", "Move a heavy couch", category = "Moving")
        TestBackend.signIn(context, "brviewer", "secret-pass-1")
        start {
            waitFor("Unread email: 0")
            // The Tab role picks the bottom bar's Tasks entry from any other node with that text.
            compose.onNode(hasText("Tasks") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)).performClick()
            waitFor("Move a heavy couch")
            click("Pet Care")
            // The Moving task must leave the list once the Pet Care filter is picked; then the Pet
            // Care task must still show.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Move a heavy couch").fetchSemanticsNodes().isEmpty() }
            waitFor("Walk my old beagle")
        }
    }

    @Test
    fun postATaskFromMyTasksAfterTheFormRefusesAnEmptyTitle() {
        TestBackend.signIn(context, "ptposter", "secret-pass-1")
        start {
            waitFor("Unread email: 0")
            openDrawerItem("My tasks")
            waitFor("Post a task")
            click("Post a task")
            waitFor("Post task")
            // Posting with an empty title is refused with a message before any field is filled.
            click("Post task")
            waitFor("Title is required")
            type("Title", "Paint the back fence")
            type("Area", "Plateau")
            // Hourly pricing is chosen, and a minimum budget of 40 is typed for it.
            click("Hourly")
            type("Budget minimum", "40")
            click("Post task")
            waitFor("Edit task")
            waitFor("Paint the back fence")
        }
        // Each triple is title, status and category; no category was picked, so it is null.
        assertEquals(listOf(Triple("Paint the back fence", "open", null)), stub.tasksOf("ptposter"))
    }

    @Test
    fun anUnverifiedEmailIsOfferedTheVerificationMailWhenPosting() {
        // An unverified sign-in plus requireVerifiedEmail(true) make the post fail on
        // verification; the finally block turns the requirement off again, whatever the outcome.
        TestBackend.signIn(context, "uvposter", "secret-pass-1", emailVerified = false)
        stub.requireVerifiedEmail(true)
        try {
            start {
                waitFor("Unread email: 0")
                openDrawerItem("My tasks")
                waitFor("Post a task")
                click("Post a task")
                type("Title", "Rake the leaves")
                type("Area", "Verdun")
                click("Pay it forward")
                click("Post task")
                waitFor("Resend verification email")
                click("Resend verification email")
                waitFor("Verification email sent. Check your inbox.")
            }
        } finally {
            stub.requireVerifiedEmail(false)
        }
        // Nothing was posted for this user, and exactly one mail of kind verify_email was sent to
        // their address.
        assertEquals(emptyList<Any>(), stub.tasksOf("uvposter"))
        assertEquals(listOf("verify_email"), stub.sentMail().filter { it.to == "uvposter@example.test" }.map { it.kind })
    }

    @Test
    fun editATaskThenCloseIt() {
        TestBackend.signIn(context, "edowner", "secret-pass-1")
        stub.postTask("edowner", "Hang two shelves")
        start {
            waitFor("Hang two shelves")
            click("Hang two shelves")
            waitFor("Edit task")
            click("Edit task")
            waitFor("Save changes")
            // Waits until the loaded title is on screen before any other field is typed into.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Hang two shelves").fetchSemanticsNodes().isNotEmpty() }
            type("Area", "Rosemont")
            // Picking Handyman sets the category that the final assert expects.
            click("Handyman")
            click("Save changes")
            waitFor("Repost")
            click("Edit task")
            waitFor("Close task")
            click("Close task")
            waitFor("Repost")
        }
        // The title is kept, the status becomes closed, and the category chosen in the edit is
        // stored.
        assertEquals(listOf(Triple("Hang two shelves", "closed", "Handyman")), stub.tasksOf("edowner"))
    }

    @Test
    fun myTasksListsOpenTasksAndTheHistoryTheFinishedOnes() {
        TestBackend.signIn(context, "mtowner", "secret-pass-1")
        stub.postTask("mtowner", "Water the plants")
        // The second task is marked completed, so it belongs in Task history and not in My tasks.
        stub.setTaskStatus(stub.postTask("mtowner", "Sort the garage"), "completed")
        start {
            waitFor("Unread email: 0")
            openDrawerItem("My tasks")
            waitFor("Water the plants")
            // Counted once the open task has shown, so the completed one is judged on the same
            // loaded list.
            assertEquals(0, compose.onAllNodesWithText("Sort the garage").fetchSemanticsNodes().size)
            openDrawerItem("Task history")
            waitFor("Sort the garage")
        }
    }

    @Test
    fun answerTheOffersOnMyTasksWithACounterAndADecline() {
        TestBackend.signIn(context, "ofowner", "secret-pass-1")
        stub.createAccount("ofhelper", "secret-pass-1")
        val task = stub.postTask("ofowner", "Assemble a bookcase")
        stub.makeOffer("ofhelper", "ofowner", task, 80.0)
        // startAt opens the offers route directly, past the drawer.
        startAt("offers") {
            waitFor("Counter amount")
            type("Counter amount", "60")
            click("Counter")
            waitFor("Done.")
        }
        // Countering marks the helper's 80 offer countered and adds the owner's 60 as a new
        // pending offer, in that order.
        assertEquals(listOf("countered" to 80.0, "pending" to 60.0), stub.offersOn(task))
        // A fresh offer of 70 is made while the app is closed; a second launch shows it with a
        // Decline button.
        stub.makeOffer("ofhelper", "ofowner", task, 70.0)
        startAt("offers") {
            waitFor("Decline")
            click("Decline")
            waitFor("Done.")
        }
        // The newest offer on the task must end declined.
        assertEquals("declined", stub.offersOn(task).last().first)
    }

    @Test
    fun makeATaskRecurringThenPauseResumeAndDeleteIt() {
        TestBackend.signIn(context, "rcowner", "secret-pass-1")
        stub.postTask("rcowner", "Mow the front lawn")
        startAt("recurring-tasks") {
            waitFor("Mow the front lawn")
            click("Mow the front lawn")
            // biweekly picks the repeat interval before Make recurring is pressed.
            click("biweekly")
            click("Make recurring")
            waitFor("Pause")
            // Each triple is title, interval and state; a new recurring task starts active.
            assertEquals(listOf(Triple("Mow the front lawn", "biweekly", "active")), stub.recurringOf("rcowner"))
            click("Pause")
            waitFor("Resume")
            assertEquals("paused", stub.recurringOf("rcowner").single().third)
            click("Resume")
            waitFor("Pause")
            click("Delete")
            // Once Delete is done, no Pause button remains on screen.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Pause").fetchSemanticsNodes().isEmpty() }
        }
        assertEquals(emptyList<Any>(), stub.recurringOf("rcowner"))
    }

    @Test
    fun pausingARecurringTaskDeletedElsewhereShowsTheServersError() {
        TestBackend.signIn(context, "rcgone", "secret-pass-1")
        stub.postTask("rcgone", "Rake the leaves")
        startAt("recurring-tasks") {
            click("Rake the leaves")
            click("Make recurring")
            waitFor("Pause")
            // The recurring record is removed while the app still shows it, holding the store's
            // monitor during the clear, so the next Pause reaches a server that no longer has it.
            synchronized(stub.store) { stub.store.recurring.clear() }
            click("Pause")
            waitFor("Recurring task not found")
        }
    }

    @Test
    fun packagesListTheServiceBundles() {
        TestBackend.signIn(context, "pkowner", "secret-pass-1")
        val a = stub.postTask("pkowner", "Clean the gutters")
        val b = stub.postTask("pkowner", "Wash the windows")
        stub.createPackage("pkowner", "Spring cleanup", listOf(a, b), 150.0)
        // The label joins name, task count and price with its currency.
        startAt("packages") { waitFor("Spring cleanup · 2 tasks · 150.0 CAD") }
    }

    @Test
    fun searchTasksByWordsAndCity() {
        stub.createAccount("srposter", "secret-pass-1")
        stub.postTask("srposter", "Tune my old piano", city = "Québec")
        stub.postTask("srposter", "Tune my bike", city = "Toronto")
        TestBackend.signIn(context, "srsearcher", "secret-pass-1")
        start {
            waitFor("Unread email: 0")
            openDrawerItem("Search")
            waitFor("City")
            type("Search tasks", "tune")
            type("City", "Toronto")
            click("Find tasks")
            waitFor("Tune my bike")
            // Both titles contain "tune", and only the Toronto task may be listed, so the city
            // filter narrows the word search.
            assertEquals(0, compose.onAllNodesWithText("Tune my old piano").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun saveRunAndDeleteASavedSearch() {
        stub.createAccount("ssposter", "secret-pass-1")
        stub.postTask("ssposter", "Shovel the snowy driveway")
        TestBackend.signIn(context, "sssearcher", "secret-pass-1")
        start {
            waitFor("Unread email: 0")
            openDrawerItem("Saved searches")
            waitFor("Save search")
            type("Name", "Snow jobs")
            type("Search tasks", "snowy")
            click("Save search")
            waitFor("Run")
            click("Run")
            // The results are drawn in a lazy list, so each text is scrolled to before it is
            // relied on.
            waitInList("Snow jobs: 1 tasks")
            waitInList("Shovel the snowy driveway")
            waitInList("Delete")
            click("Delete")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Run").fetchSemanticsNodes().isEmpty() }
        }
        // Deleting on screen removed the saved search from the backend as well.
        assertEquals(emptyList<String>(), stub.savedSearchNames("sssearcher"))
    }

    /** Opens [route] the way a push notification's link does (MainActivity's deep-link router). */
    private fun startAt(route: String, block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { sc ->
        waitFor("Unread email: 0")
        // Navigation runs on the main thread through onActivity, after home has loaded, and only
        // then is block run.
        sc.onActivity { it.deepLinkRouter.navigator.navigate(route) }
        block()
    }

    @Test
    fun inProgressListsMyScheduledAgreementsAndOpensTheirTask() {
        TestBackend.signIn(context, "ipbuyer", "secret-pass-1")
        stub.createAccount("iphelper", "secret-pass-1")
        stub.createAgreement("ipbuyer", "iphelper", "Fix the kitchen sink")
        start {
            waitFor("Unread email: 0")
            openDrawerItem("In progress")
            // The label joins title, helper and status, as the In progress list shows an
            // agreement.
            waitFor("Fix the kitchen sink · iphelper · scheduled")
            click("Fix the kitchen sink · iphelper · scheduled")
            // Requests: 0 is the task page's count, showing the agreement opened its task.
            waitFor("Requests: 0")
        }
    }

    @Test
    fun theOwnerMakesAnOfferOnARequestAndTheHelperCountersItOnTheTask() {
        stub.createAccount("mohelper", "secret-pass-1")
        TestBackend.signIn(context, "moowner", "secret-pass-1")
        val id = stub.postTask("moowner", "Paint the garden shed")
        // A pending request from the helper is what lets the owner make an offer on the task page.
        stub.sendRequest("mohelper", id, "Free on Sunday")
        start {
            waitFor("Paint the garden shed")
            click("Paint the garden shed")
            waitFor("Requests: 1")
            type("Offer amount", "90")
            click("Make offer")
            waitFor("Done.")
        }
        // A single pending offer of 90 is recorded.
        assertEquals(listOf("pending" to 90.0), stub.offersOn(id))
    }

    @Test
    fun aHelperCountersTheOwnersOfferOnTheTask() {
        stub.createAccount("coowner", "secret-pass-1")
        TestBackend.signIn(context, "cohelper", "secret-pass-1")
        val id = stub.postTask("coowner", "Fix a squeaky door")
        // The offer goes from the owner to the signed-in helper, so the task page shows it as an
        // offer for them.
        stub.makeOffer("coowner", "cohelper", id, 90.0)
        start {
            waitFor("Fix a squeaky door")
            click("Fix a squeaky door")
            waitFor("Offer for you: 90.0 CAD")
            type("Counter amount", "70")
            click("Counter")
            waitFor("Counter-offer sent")
        }
        // The helper's counter marks the 90 offer countered and adds 70 as a new pending offer.
        assertEquals(listOf("countered" to 90.0, "pending" to 70.0), stub.offersOn(id))
    }

    @Test
    fun activeRequestsFromTheHelperDrawerListTheTasksIAskedFor() {
        stub.createAccount("arowner", "secret-pass-1")
        TestBackend.signIn(context, "arhelper", "secret-pass-1")
        val id = stub.postTask("arowner", "Walk the neighbour's dog")
        // The request is sent with no message; only the task and its status appear in the list.
        stub.sendRequest("arhelper", id, null)
        start {
            waitFor("Unread email: 0")
            // A tap 5 px inside the root's left edge, at its vertical middle, opens the drawer
            // that holds Active requests.
            compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
            click("Active requests")
            waitFor("Walk the neighbour's dog · pending")
            click("Walk the neighbour's dog · pending")
            waitFor("Withdraw request")
            click("Withdraw request")
            // After the withdrawal, the task page offers Send request again.
            waitFor("Send request")
        }
        // The single request on the task is now recorded as withdrawn.
        assertEquals("withdrawn", stub.taskRequests(id).single().second)
    }

    @Test
    fun deleteATaskFromItsEditForm() {
        TestBackend.signIn(context, "dlowner", "secret-pass-1")
        stub.postTask("dlowner", "Return library books")
        start {
            waitFor("Return library books")
            click("Return library books")
            click("Edit task")
            waitFor("Delete task")
            click("Delete task")
            waitFor("Task not found")
        }
        // No tasks remain for the owner after the delete.
        assertEquals(emptyList<Any>(), stub.tasksOf("dlowner"))
    }

    @Test
    fun aPhotoPickedOnTheFormIsUploadedAndPostedWithTheTaskAndAnOversizedOneIsRefused() {
        // One byte over 5 × 1024 × 1024 = 5,242,880, so the 5 MB limit refuses it.
        val big = File(context.cacheDir, "big.jpg").apply { writeBytes(ByteArray(5 * 1024 * 1024 + 1)) }
        // The file is 13 bytes, since "a small photo" has 13 characters.
        val photo = File(context.cacheDir, "gate.jpg").apply { writeText("a small photo") }
        TestBackend.signIn(context, "phposter", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { sc ->
            waitFor("Unread email: 0")
            openDrawerItem("My tasks")
            click("Post a task")
            // The picker is answered as a user picking one image would.
            fun pick(file: File) {
                click("Add photo")
                // Robolectric records the picker intent; receiveResult answers it with RESULT_OK
                // and the file's Uri.
                sc.onActivity { val a = shadowOf(it); a.receiveResult(a.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file))) }
            }
            pick(big)
            // The oversized pick only shows a message and adds no photo, so the next pick counts
            // as the first.
            waitFor("Photo is larger than 5 MB")
            pick(photo)
            waitFor("Photos: 1")
            type("Title", "Paint the gate")
            type("Area", "Plateau")
            type("Hourly rate", "20")
            type("Maximum spend", "60")
            click("Post task")
            waitFor("Edit task")
        }
        // Only the 13-byte photo was uploaded with the task.
        assertEquals(listOf(13), stub.taskPhotoSizes("phposter"))
    }

    @Test
    fun aDraftLeftOnTheFormIsOfferedBackAndRestored() {
        TestBackend.signIn(context, "drposter", "secret-pass-1")
        // The form's drafts are kept in this preferences file, which the test reads directly.
        val drafts = context.getSharedPreferences("telbetec_task_form_drafts", Context.MODE_PRIVATE)
        ActivityScenario.launch(MainActivity::class.java).use { sc ->
            waitFor("Unread email: 0")
            openDrawerItem("My tasks")
            click("Post a task")
            type("Title", "Rake the front yard")
            // The form saves its draft after a short pause (the main looper's clock is moved on here).
            compose.waitUntil(30_000) {
                // Each poll moves the main looper's clock on by 100 ms and then looks for the
                // title in any stored value.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                drafts.all.values.any { "Rake the front yard" in it.toString() }
            }
            // Back leaves the form, so the next Post a task opens a fresh form that offers the
            // stored draft.
            sc.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("Post a task")
            click("Restore draft")
            // The restored draft puts the title back into the form.
            waitFor("Rake the front yard")
            type("Area", "Verdun")
            click("Pay it forward")
            click("Post task")
            waitFor("Edit task")
        }
        // Posting the task is the end of its draft.
        assertEquals(emptyMap<String, Any?>(), drafts.all)
        // Posted with the restored title, open and without a category.
        assertEquals(listOf(Triple("Rake the front yard", "open", null)), stub.tasksOf("drposter"))
    }
}
