/*
 * Exercises helper jobs end to end: booking an open hour from a helper's week, a second offer on
 * one task, a skill added in the profile builder, the skill list after a save, copying and
 * clearing availability, and the schedule's Today button in week view. signedIn stores the
 * session, runs setup, launches MainActivity and waits for home before handing the scenario to the
 * test. Screens are reached by a tap at the left edge for the helper drawer, or through the main
 * drawer's Find helpers list for a helper's profile. Availability checks go through waitUntil,
 * which also moves the main looper's clock on so delayed saves can run.
 */
package app.helpers

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import kotlinx.serialization.json.jsonPrimitive
import stubs.availabilityOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.schedule.MediumDateFormatter
import app.schedule.RangeEndDateFormatter
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import java.time.LocalDate
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.bookingsOf
import stubs.helperProfileOf
import stubs.makeHelper
import stubs.offersOn
import stubs.openHour
import stubs.postTask
import stubs.setSkills

/** Booking an hour from a helper's week, and the helper-side faults mended, from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelperFixesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    /**
     * The scenario is passed on so a test can navigate by route or press Back on the activity.
     */
    private fun signedIn(username: String, setup: () -> Unit = {}, block: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1")
        setup()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            block(it)
        }
    }

    /**
     * Polls up to 30 000 ms for a node showing exactly this text.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the stand-in's state; the device's clock moves on meanwhile (availability saves after a pause). */
    private fun waitUntil(condition: () -> Boolean) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); compose.waitForIdle(); condition() }

    /**
     * performScrollTo throws when no scrolling parent holds the node; runCatching lets such nodes
     * pass unscrolled.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) { waitFor(text); node(text).performClick() }

    private fun helperDrawer(item: String) {
        // A tap 5 px in from the left edge at mid-height opens the helper drawer, whose item is
        // then clicked.
        compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
        click(item)
    }

    /**
     * Each caller gives its helper the city Laval, so that text showing marks the profile as
     * loaded.
     */
    private fun openHelper(username: String) {
        compose.onRoot().performTouchInput { swipeRight() }
        click("Find helpers")
        click(username)
        waitFor("Laval")
    }

    @Test
    fun bookAnOpenHourFromAHelpersWeek() {
        // Today's ISO date, the string openHour is given and bookingsOf keys by.
        val today = LocalDate.now().toString()
        stub.createAccount("hal", "secret-pass-1")
        stub.makeHelper("hal", "Laval")
        // Opens hour 10 of today for the helper, so the week shows one slot described as open.
        stub.openHour("hal", today, 10)
        signedIn("bri") {
            openHelper("hal")
            // Slots are found by a content description containing ', open'; the tap goes through
            // the OnClick semantics action instead of a touch.
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription(", open", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            compose.onNode(hasContentDescription(", open", substring = true)).performSemanticsAction(SemanticsActions.OnClick)
            waitFor("Booking sent")
            // Bookings are keyed by date and hour joined by #, mapped to the username of the
            // person who booked.
            assertEquals(mapOf("$today#10" to "bri"), stub.bookingsOf("hal"))
            // The same slot must then be described as booked.
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription(", booked", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun aSecondOfferStartsWithAnEmptyAmountAndMessage() {
        stub.createAccount("oto", "secret-pass-1")
        stub.makeHelper("oto", "Laval")
        signedIn("ola") {
            // Posted after launch; the offer form lists the user's tasks by title.
            val task = stub.postTask("ola", "Wash the car")
            openHelper("oto")
            click("Make an offer")
            click("Wash the car")
            node("Amount (CAD)").performTextInput("65")
            click("Send offer")
            waitFor("Offer sent")
            click("Make an offer")
            click("Wash the car")
            // The field must start empty: if it still held 65, the typed 45 would be added to it
            // and the stored amount would not be 45.0.
            node("Amount (CAD)").performTextInput("45")
            click("Send offer")
            compose.waitUntil(30_000) { stub.offersOn(task).size == 2 }
            // Both offers are stored, in order, with amounts 65.0 and 45.0.
            assertEquals(listOf(65.0, 45.0), stub.offersOn(task).map { it.second })
        }
    }

    @Test
    fun profileBuilderSkillTakesTheLevelPickedAndNoEmptyCertification() {
        signedIn("lev") { scenario ->
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("helper-profile-builder") }
            // A new profile starts at 0% complete.
            waitFor("Profile 0% complete")
            click("Add skill")
            node("Skill").performTextInput("Tiling")
            // Beginner, then Advanced: the skill must take the last level picked and show it as
            // advanced.
            click("Beginner")
            click("Advanced")
            click("Save")
            waitFor("Tiling (advanced)")
            click("Save profile")
            waitFor("Profile saved")
            // The first stored skill as JSON; the casts fail the test if the stored shape differs.
            val skill = (stub.helperProfileOf("lev")["advanced_skills"] as JsonArray)[0] as JsonObject
            // No certification typed: none is stored (the list is left out as empty), not one empty name.
            assertTrue((skill["certifications"] as? JsonArray).isNullOrEmpty())
        }
    }

    @Test
    fun mySkillsOpenedAgainAfterASaveShowsTheSavedSkills() {
        // The stub gives the user one skill, Moving, before launch.
        signedIn("sam", setup = { stub.setSkills("sam", listOf("Moving")) }) { sc ->
            helperDrawer("My skills")
            waitFor("Moving")
            // Removes Moving, then adds Piano lessons in its place.
            click("Remove")
            node("New skill").performTextInput("Piano lessons")
            click("Add skill")
            click("Save skills")
            waitFor("Skills saved")
            // Back leaves My skills, and another helper screen is visited before reopening, so the
            // list must come from the save and not from screen state.
            sc.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            helperDrawer("Guarantee fund")
            waitFor("No claim")
            helperDrawer("My skills")
            waitFor("Piano lessons")
            // Moving must be gone from the reopened list.
            assertTrue(compose.onAllNodesWithText("Moving").fetchSemanticsNodes().isEmpty())
        }
    }

    @Test
    fun availabilityCopiesADaysHoursToAllDaysThenClearsTheDay() {
        signedIn("cody") {
            helperDrawer("Availability")
            waitFor("Helper mode")
            // All picks every hour of the shown day; Copy to all then copies that day to the other
            // days.
            click("All")
            click("Copy to all")
            // Reads weekly_hours from the stub as day name to content string, or null while
            // nothing has been saved.
            val weekly = { (stub.availabilityOf("cody")?.get("weekly_hours") as? JsonObject)?.mapValues { it.value.jsonPrimitive.content } }
            // Every hour from 0 to 23 joined by commas, the string each day must hold after the
            // copy.
            val allDay = (0..23).joinToString(",")
            // Seven days, all holding the full list.
            waitUntil { weekly()?.values?.toSet() == setOf(allDay) && weekly()?.size == 7 }
            // None clears the shown day, so Mon must become an empty string while Sun keeps every
            // hour.
            click("None")
            waitUntil { weekly()?.get("Mon") == "" }
            assertEquals(allDay, weekly()?.get("Sun"))
        }
    }

    @Test
    fun weekViewTodayShowsThisWeekFromMonday() {
        signedIn("wen") {
            helperDrawer("My schedule")
            waitFor("Today")
            click("Week")
            // Next moves to the following week, so Today has something to undo.
            compose.onNodeWithContentDescription("Next").performClick()
            click("Today")
            // Monday of the current week: dayOfWeek.value runs from 1 for Monday to 7 for Sunday,
            // so on a Thursday, value 4, three days are subtracted.
            val monday = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value - 1L)
            // The header must read Monday in the medium format, an en dash, then Sunday in the
            // range-end format.
            waitFor(monday.format(MediumDateFormatter) + " \u2013 " + monday.plusDays(6).format(RangeEndDateFormatter))
        }
    }
}
