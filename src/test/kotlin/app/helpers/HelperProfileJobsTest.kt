/*
 * Covers the availability screen, the helper profile builder and sending an offer from a helper's
 * profile, each from app start. signedIn can sign in with an unverified email and passes the
 * scenario to its block. The profile-builder test uses that scenario to navigate by route through
 * the activity's deepLinkRouter. waitUntil moves the main looper's clock forward 200 ms on each
 * poll, so edits the screen saves after a delay come due before the stub is checked.
 */
package app.helpers

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.click
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.availabilityOf
import stubs.helperProfileOf
import stubs.makeHelper
import stubs.offersOn
import stubs.postTask
import stubs.isHelperOf
import stubs.listingLocationOf

/** Availability, the helper profile builder and "make an offer", from the program's start, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelperProfileJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    /**
     * emailVerified is passed on to TestBackend.signIn and defaults to true; the refusal test
     * turns it off.
     */
    private fun signedIn(username: String, emailVerified: Boolean = true, block: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1", emailVerified)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            block(it)
        }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the stand-in's state; the device's clock moves on meanwhile (the screen saves edits after a pause). */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); compose.waitForIdle(); condition() }

    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) { waitFor(text); node(text).performClick() }

    private fun helperDrawer(item: String) {
        compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
        click(item)
    }

    @Test
    fun availabilityHelperModeListingLocationAndWeeklyHours() {
        signedIn("ava") {
            helperDrawer("Availability")
            waitFor("Helper mode")
            // The first toggleable node on the screen is taken as the helper-mode switch.
            compose.onAllNodes(isToggleable())[0].performClick()
            waitUntil { stub.isHelperOf("ava") }
            node("Location").performTextReplacement("Verdun")
            // Typing Verdun offers a suggestion reading this text; picking it sets the listing's
            // neighborhood.
            click("Montréal, CA")
            // The stored id must equal the stub's id for Verdun.
            waitUntil { stub.listingLocationOf("ava")["helper_neighborhood_id"] == stub.neighborhoodIds()["Verdun"] }
            click("All")
            click("Busy")
            waitUntil { stub.availabilityOf("ava")?.get("status")?.jsonPrimitive?.content == "busy" }
            val weekly = stub.availabilityOf("ava")!!["weekly_hours"] as JsonObject
            // Monday lists every hour from 0 to 23 as comma-joined numbers, and Tuesday is the
            // empty string, so the weekly hours are stored per day as hour lists.
            assertEquals((0..23).joinToString(","), weekly["Mon"]!!.jsonPrimitive.content)
            assertEquals("", weekly["Tue"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun helperModeRefusedTurnsTheSwitchBack() {
        // With an unverified email, turning helper mode on is refused.
        signedIn("avu", emailVerified = false) {
            helperDrawer("Availability")
            waitFor("Helper mode")
            compose.onAllNodes(isToggleable())[0].performClick()
            waitFor("Verify your e-mail before you turn helper mode on")
            // The switch is back off after the refusal, not left in its tapped state.
            compose.onAllNodes(isToggleable())[0].assertIsOff()
        }
        // Nothing reached the stub, so the user is still not a helper.
        assertFalse(stub.isHelperOf("avu"))
    }

    @Test
    fun makeAnOfferForOneOfMyOpenTasksAndAZeroAmountIsRefused() {
        stub.createAccount("oli", "secret-pass-1")
        stub.makeHelper("oli", "Laval")
        signedIn("ora") {
            // Posted after launch; the offer form lists the task when it is opened.
            val task = stub.postTask("ora", "Paint the fence")
            compose.onRoot().performTouchInput { swipeRight() }
            click("Find helpers")
            click("oli")
            waitFor("Laval")
            click("Make an offer")
            click("Paint the fence")
            // An amount of zero, sent to the server, which rejects it.
            node("Amount (CAD)").performTextInput("0")
            click("Send offer")
            // The server's validation message is shown as is.
            waitFor("comp.amount must be positive")
            // The amount field is found by its current text, 0.
            node("0").performTextReplacement("80")
            node("Message to the helper").performTextInput("Saturday morning?")
            click("Send offer")
            waitFor("Offer sent")
            // One pending offer of 80.0 is on the task; the zero-amount attempt left nothing
            // behind.
            assertEquals(listOf("pending" to 80.0), stub.offersOn(task))
        }
    }

    @Test
    fun helperProfileBuilderSavesAndReadsTheProfileBack() {
        signedIn("hugo") { scenario ->
            val open = { route: String -> scenario.onActivity { it.deepLinkRouter.navigator.navigate(route) } }
            open("helper-profile-builder")
            // A fresh profile reports 0% complete.
            waitFor("Profile 0% complete")
            node("Hourly rate (CAD)").performTextInput("-5")
            click("Save profile")
            // A negative hourly rate is refused with this message.
            waitFor("hourly_rate must not be negative")
            node("-5").performTextReplacement("35")
            node("Languages (comma separated)").performTextInput("French, English")
            click("Add skill")
            node("Skill").performTextInput("Plumbing")
            click("Save")
            // The added skill shows with a beginner level, though no level was chosen.
            waitFor("Plumbing (beginner)")
            click("Save profile")
            waitFor("Profile saved")
            // The comma-separated input is split and trimmed, then stored as a JSON array of two
            // strings.
            assertEquals("[\"French\",\"English\"]", stub.helperProfileOf("hugo")["languages"].toString())
            open("helpers")
            // Leaving and reopening the builder makes it load the saved profile back from the
            // stub.
            open("helper-profile-builder")
            // The rate typed as 35 reads back as 35.0.
            waitFor("35.0")
            waitFor("Plumbing (beginner)")
        }
    }
}
