/*
 * Drives the app's task screens under Robolectric through Compose semantics, revisiting them after
 * an edit, from another task's suggestions, after Back, and after an accepted quick offer. Each
 * test seeds TestBackend.stub with accounts, tasks, offers or agreements, signs a user in,
 * launches MainActivity in an ActivityScenario, works the screens by their visible text, and then
 * checks what the backend recorded. The private helpers all act through the one compose rule, so
 * every screen step has to run inside the scenario's use block while the activity is alive. Waits
 * poll the semantics tree for up to 30 seconds. Activity results, such as a picked photo or
 * Stripe's sheet, are answered through Robolectric shadows.
 */
package app.tasks3

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.location.LocationManager
import android.os.Looper
import android.os.Parcelable
import java.io.File
import java.time.Duration
import com.stripe.android.paymentsheet.PaymentSheetResult
import stubs.FusedLocationStub
import stubs.createAgreement
import stubs.makeOffer
import stubs.positionOf
import stubs.offersOn
import stubs.postTask
import stubs.taskPhotoSizes
import stubs.taskRequests

/** Task screens as they are used again: after an edit, over another task, after Back, and a quick offer's agreement. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStub::class])
class TaskFixesJobsTest {
    /**
     * An empty rule sets no content of its own; it works on the Compose hierarchy of whatever
     * activity the scenario launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * Tests seed this object before launch and read it after the scenario closes; each test uses
     * its own user names.
     */
    private val stub = TestBackend.stub
    /**
     * Read through a getter on each use rather than stored when the class is built.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * True when at least one node's text matches. Because nodes are fetched rather than asserted,
     * callers can test for absence without an exception. With substring set, a longer label that
     * contains the text also counts.
     */
    private fun shown(text: String, substring: Boolean = false) =
        compose.onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty()

    /**
     * Polls shown for up to 30 seconds; if the text never appears, waitUntil throws and the test
     * fails.
     */
    private fun waitFor(text: String, substring: Boolean = false) = compose.waitUntil(30_000) { shown(text, substring) }

    /**
     * Scrolls the node into view when it sits in a scrollable parent. runCatching swallows the
     * failure when it does not, so the node is returned either way.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /**
     * index picks among several nodes with the same text; 0 takes the first in semantics order.
     */
    private fun click(text: String, index: Int = 0) {
        waitFor(text)
        compose.onAllNodesWithText(text)[index].also { runCatching { it.performScrollTo() } }.performClick()
    }

    /**
     * The field is found by its label, after waiting for that label; the value is entered into
     * whatever the field already holds.
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).performTextInput(value) }

    private fun openDrawerItem(text: String) {
        // A right swipe across the root pulls the navigation drawer open before its item is
        // clicked by text.
        compose.onRoot().performTouchInput { swipeRight() }
        click(text)
    }

    @Test
    fun theTaskShowsItsNewStateAfterSaveCloseAndDelete() {
        TestBackend.signIn(context, "rfowner", "secret-pass-1")
        stub.postTask("rfowner", "Wash the car", city = null)
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Wash the car")
            click("Edit task")
            waitFor("Save changes")
            waitFor("Wash the car")
            // Replacement is used because the field already holds the old title, and typing would
            // add to it instead of replacing it.
            node("Wash the car").performTextReplacement("Wash the van")
            type("Area", "Rosemont")
            click("Save changes")
            // Repost shows that the save has returned to the task page.
            waitFor("Repost")
            waitFor("Wash the van")
            click("Edit task")
            click("Close task")
            waitFor("closed")
            click("Edit task")
            click("Delete task")
            // After the delete, the page must show the not-found message, and the old title must
            // be gone from the screen.
            waitFor("Task not found")
            assertEquals(false, shown("Wash the van"))
        }
    }

    @Test
    fun aTaskOpenedFromAnotherTasksSuggestionsIsTheOneShown() {
        stub.createAccount("stowner", "secret-pass-1")
        val door = stub.postTask("stowner", "Oil the shed door", category = "Handyman")
        // Only the roof task is posted without a city, so a status line naming Montréal can belong
        // only to the door task.
        stub.postTask("stowner", "Fix the shed roof", category = "Handyman", city = null)
        TestBackend.signIn(context, "sthelper", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Fix the shed roof")
            waitFor("Tasks you could bundle")
            click("Oil the shed door")
            // The full line is matched exactly, which proves the page now shows the door task and
            // not the roof task.
            waitFor("open · Handyman · Montréal")
            type("Message to the poster", "Tomorrow")
            click("Send request")
            waitFor("Request sent")
        }
        // Checked after the scenario closes: the request is recorded on the door task, so the page
        // opened from the suggestion sent it for that task.
        assertEquals(listOf(Triple("sthelper", "pending", "Tomorrow")), stub.taskRequests(door))
    }

    @Test
    fun backFromATaskJustPostedShowsTheForm() {
        TestBackend.signIn(context, "bkposter", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { sc ->
            waitFor("Unread email: 0")
            openDrawerItem("My tasks")
            click("Post a task")
            type("Title", "Sweep the porch")
            type("Area", "Verdun")
            click("Pay it forward")
            click("Post task")
            waitFor("Edit task")
            // Back is dispatched through the activity's dispatcher on the main thread, the same
            // way the system Back key would be.
            sc.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            // Both conditions must hold together: the form's Post task button is back and the
            // posted task's Edit task is gone.
            compose.waitUntil(30_000) { shown("Post task") && !shown("Edit task") }
            compose.waitForIdle()
            // After waitForIdle settles any late recomposition, the same condition is checked once
            // more, so a screen that flipped back after the wait would fail.
            assertEquals(true, shown("Post task") && !shown("Edit task"))
        }
    }

    @Test
    fun aTaskPostedAfterBackFromOneWithAPhotoCarriesNoPhoto() {
        // The file is 13 bytes, the length of "a small photo", which is the size expected for the
        // one uploaded photo.
        val photo = File(context.cacheDir, "porch.jpg").apply { writeText("a small photo") }
        TestBackend.signIn(context, "phbposter", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { sc ->
            waitFor("Unread email: 0")
            openDrawerItem("My tasks")
            click("Post a task")
            click("Add photo")
            // Robolectric records the picker intent instead of opening it; receiveResult answers
            // that request with RESULT_OK and a file Uri, as one picked image would.
            sc.onActivity { val a = shadowOf(it); a.receiveResult(a.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) }
            waitFor("Photos: 1")
            // A local function, so both posts fill the form the same way; Edit task marks that the
            // posted task's page is shown.
            fun post(title: String) { type("Title", title); type("Area", "Verdun"); click("Pay it forward"); click("Post task"); waitFor("Edit task") }
            post("Sweep the porch")
            sc.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            compose.waitUntil(30_000) { shown("Post task") && !shown("Edit task") }
            // The form reopened by Back must not still hold the first task's photo.
            assertEquals(false, shown("Photos: 1"))
            post("Wash the steps")
        }
        // A single 13-byte entry means the second task, posted after Back, brought no photo of its
        // own.
        assertEquals(listOf(13), stub.taskPhotoSizes("phbposter"))
    }

    @Test
    fun anAcceptedQuickOfferMakesTheAgreementShownInProgress() {
        stub.createAccount("qahelper", "secret-pass-1")
        TestBackend.signIn(context, "qaowner", "secret-pass-1")
        val gutters = stub.postTask("qaowner", "Clean the gutters")
        stub.makeOffer("qahelper", "qaowner", gutters, 50.0)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            // A tap 5 px inside the root's left edge, at its vertical middle, is what leads to the
            // Quick offers entry here.
            compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
            click("Quick offers")
            waitFor("Clean the gutters")
            click("Accept")
            // The backend is polled, not the screen: the task's only offer must turn accepted
            // before In progress is opened and loaded.
            compose.waitUntil(30_000) { stub.offersOn(gutters).single().first == "accepted" }
            openDrawerItem("In progress")
            // The label joins title, helper and status; scheduled shows that accepting the offer
            // produced an agreement.
            waitFor("Clean the gutters · qahelper · scheduled")
        }
    }

    @Test
    fun theHelpersPositionIsNotSentWhileThePrivacyPageSharesNoLocation() {
        TestBackend.signIn(context, "nlhelper", "secret-pass-1")
        stub.createAccount("nlclient", "secret-pass-1")
        val id = stub.createAgreement("nlclient", "nlhelper", "Rake the lawn", status = "in_progress")
        // Permission is granted and the GPS provider enabled, so neither of them can be the reason
        // no position is sent.
        shadowOf(context as Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = context.getSystemService(LocationManager::class.java)
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The extra carries the agreement's route the way a push does, so the app opens straight
        // on that agreement.
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", "/agreements/$id")).use {
            waitFor("Sharing your location", substring = true)
            // Robolectric hands this position to listeners of the GPS provider; idling the main
            // looper runs their callbacks.
            shadowOf(locations).simulateLocation(Location(LocationManager.GPS_PROVIDER).also { it.latitude = 45.5; it.longitude = -73.6 })
            shadowOf(Looper.getMainLooper()).idle()
            // The fix is dropped and sharing shown off: the setting was read from the user.
            compose.waitUntil(30_000) { !shown("Sharing your location", substring = true) }
        }
        // No position may be stored for the helper, even though one was delivered while sharing
        // was on screen.
        assertEquals(null, stub.positionOf("nlhelper"))
    }

    @Test
    fun theRequesterAuthorisesACardForAScheduledJobOnStripesSheet() {
        // The publishable key lets the app start Stripe's sheet; the finally block clears it
        // again, whether the test passes or fails.
        stub.stripePublishableKey = "pk_test_card"
        TestBackend.signIn(context, "cabuyer", "secret-pass-1")
        stub.createAccount("cahelper", "secret-pass-1")
        stub.createAgreement("cabuyer", "cahelper", "Trim the hedge")
        try {
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                waitFor("Unread email: 0")
                openDrawerItem("In progress")
                click("Trim the hedge · cahelper · scheduled")
                // The agreement's payment status, once loaded, moves the controls below it.
                waitFor("Charged so far")
                click("Authorize card")
                // Stripe's sheet is another activity: Robolectric records its start, and this test answers it.
                var sheet: Intent? = null
                // Each poll takes the next activity started for a result; any activity whose class
                // name does not end in PaymentSheetActivity is passed over until the sheet's start
                // is seen.
                compose.waitUntil(30_000) {
                    scenario.onActivity {
                        val started = shadowOf(it).nextStartedActivityForResult?.intent
                        if (started?.component?.className?.endsWith("PaymentSheetActivity") == true) sheet = started
                    }
                    sheet != null
                }
                // Until the sheet answers, the success message must not be shown.
                assertEquals(false, shown("Card authorized."))
                // The sheet's result class is reached by reflection and built with
                // PaymentSheetResult.Completed, then sent back as a Parcelable extra under the
                // contract's result key.
                val done = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
                    .getConstructor(PaymentSheetResult::class.java).newInstance(PaymentSheetResult.Completed) as Parcelable
                scenario.onActivity {
                    shadowOf(it).receiveResult(sheet, Activity.RESULT_OK, Intent().putExtra("com.stripe.android.paymentsheet.PaymentSheetContract.extra_result", done))
                }
                waitFor("Card authorized.")
            }
        } finally {
            stub.stripePublishableKey = null
        }
    }

    @Test
    fun anEditOfATaskIsNotKeptAsTheNewTaskFormsDraft() {
        TestBackend.signIn(context, "edrowner", "secret-pass-1")
        stub.postTask("edrowner", "Paint the fence")
        // The new-task form's drafts are kept in this preferences file; the test ends by requiring
        // it empty.
        val drafts = context.getSharedPreferences("telbetec_task_form_drafts", Context.MODE_PRIVATE)
        ActivityScenario.launch(MainActivity::class.java).use {
            click("Paint the fence")
            click("Edit task")
            waitFor("Save changes")
            waitFor("Paint the fence")
            type("Description", "Two coats")
            // A draft would be saved after a short pause (the main looper's clock is moved on here).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            click("Close task")
            waitFor("Repost")
            openDrawerItem("My tasks")
            click("Post a task")
            waitFor("Post task")
            // The new form must offer no draft, so the edited description was not saved as one.
            assertEquals(false, shown("You have a saved draft"))
        }
        // The file holds no entries at all, neither from the edit nor from the new form.
        assertEquals(emptyMap<String, Any?>(), drafts.all)
    }
}
