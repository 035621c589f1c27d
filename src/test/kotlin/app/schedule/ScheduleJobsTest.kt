/*
 * Drives the schedule screen end to end with Compose UI tests under Robolectric, while
 * TestBackend.stub holds each user's schedule so the tests can check what the screen sent. Every
 * test goes through mySchedule, which signs in, runs any seeding against the stub, launches
 * MainActivity, waits for home, opens the helper drawer and the schedule item, and only then runs
 * the test body. The other helpers share the compose rule: waitFor polls for exact text, click
 * waits and then scrolls where it can before tapping, and blankSlots counts clickable nodes with
 * neither text nor content description, which is how open hours are drawn.
 */
package app.schedule

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.scheduleOf
import stubs.setHourBlock

/** My schedule (helper drawer): day and week views, open hours, block and unblock an hour, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ScheduleJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    /**
     * ISO yyyy-MM-dd form of the local date, fixed once per test instance; it is the date argument
     * given to every scheduleOf and setHourBlock call below.
     */
    private val today = LocalDate.now().toString()

    private fun mySchedule(username: String, setup: () -> Unit = {}, block: () -> Unit) {
        // Sign-in happens before the launch so the activity starts already signed in. setup runs
        // after sign-in but before the launch, so the first load of the day sees the seeded data.
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1")
        setup()
        ActivityScenario.launch(MainActivity::class.java).use {
            // This home-screen text marks the end of startup; drawer gestures sent earlier could
            // land on a screen that is still loading.
            waitFor("Unread email: 0")
            // A tap 5 px in from the root's left edge at mid height opens the helper drawer, not
            // the main one.
            compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
            click("My schedule")
            waitFor("Today")
            block()
        }
    }

    /**
     * Polls for up to 30 s until at least one node has exactly this text. fetchSemanticsNodes
     * returns an empty list rather than failing when nothing matches, so "not yet" just keeps the
     * loop going.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * waitForIdle inside the condition lets pending recomposition and main-thread work run between
     * checks, so state on the stub side or a node count can catch up.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); condition() }

    private fun click(text: String) {
        waitFor(text)
        // performScrollTo throws when the node has no scrollable parent; runCatching drops that
        // failure so the click still happens.
        compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()
    }

    /**
     * Restricting the match to nodes under a dialog picks the dialog's button when the screen
     * behind it shows the same text.
     */
    private fun clickInDialog(text: String) = compose.onNode(hasText(text) and hasAnyAncestor(isDialog())).performClick()

    /** Open hours are drawn as slots with no text over the day's hour rows. */
    private fun blankSlots() = compose.onAllNodes(
        hasClickAction() and SemanticsMatcher.keyNotDefined(SemanticsProperties.Text) and
            SemanticsMatcher.keyNotDefined(SemanticsProperties.ContentDescription),
    ).fetchSemanticsNodes().size

    @Test
    fun dayViewShowsTheHoursIOpen() {
        mySchedule("sol") {
            // Waiting for the 9 o'clock row makes sure the hour grid is drawn before the baseline
            // count is taken.
            waitFor(formatHour(9))
            val before = blankSlots()
            click("Block")
            // The first element of scheduleOf's pair is compared with the list 9..16, eight hours,
            // after the single Block tap.
            waitUntil { stub.scheduleOf("sol", today).first == (9 until 17).toList() }
            // Eight newly open hours mean eight more blank slots: with 3 before the tap, the wait
            // ends at 11.
            waitUntil { blankSlots() == before + 8 }
        }
    }

    @Test
    fun blockAnHourWithAReasonThenUnblockIt() {
        mySchedule("bea") {
            // Tapping an hour row opens a dialog with a Reason field for that hour.
            click(formatHour(10))
            waitFor("Reason")
            // The reason is typed with spaces around it, but the map asserted below holds
            // "Dentist", so the saved reason has been trimmed.
            compose.onNode(hasText("Reason") and hasAnyAncestor(isDialog())).performTextInput("  Dentist ")
            clickInDialog("Block")
            waitFor("Dentist")
            // The second element of scheduleOf's pair maps a blocked hour to its reason, here 10
            // to "Dentist".
            assertEquals(mapOf(10 to "Dentist"), stub.scheduleOf("bea", today).second)
            // A blocked hour shows its reason as its text, and tapping it opens the dialog that
            // offers Unblock.
            click("Dentist")
            waitFor("Unblock")
            clickInDialog("Unblock")
            waitUntil { compose.onAllNodesWithText("Dentist").fetchSemanticsNodes().isEmpty() }
            assertEquals(emptyMap<Int, String>(), stub.scheduleOf("bea", today).second)
        }
    }

    @Test
    fun unblockingABlockAlreadyGoneShowsTheErrorInTheDialog() {
        // The block is seeded before launch, so the day loads with hour 11 already blocked with
        // the reason "Gym".
        mySchedule("ugo", setup = { stub.setHourBlock("ugo", today, 11, "Gym") }) {
            click("Gym")
            waitFor("Unblock")
            // Clearing the block on the stub while the dialog is open makes the app's unblock
            // request target a block the server no longer has.
            stub.setHourBlock("ugo", today, 11, null)
            clickInDialog("Unblock")
            waitFor("Block not found")
            // Unblock is still present after the error shows, so the dialog stays open on failure
            // instead of closing.
            waitFor("Unblock")
        }
    }

    @Test
    fun weekViewListsTheWeekFromMondayAndOpensADay() {
        mySchedule("wes") {
            click("Week")
            // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, so going back value - 1 days
            // lands on this week's Monday. On a Wednesday (3), that is 2 days back.
            val monday = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value - 1L)
            // Week rows are labelled with ISO dates.
            waitFor(monday.toString())
            waitFor(monday.plusDays(1).toString())
            // Each day's Block opens that day.
            compose.onAllNodesWithText("Block")[1].performClick()
            // Index 1 is taken as Tuesday's Block. The day that opens shows Tuesday in the full
            // date format, and the Week control stays on screen.
            waitFor(monday.plusDays(1).format(FullDateFormatter))
            waitFor("Week")
        }
    }

    @Test
    fun anHourTappedInTheWeekViewIsBlockedOnItsOwnRowsDay() {
        mySchedule("wyn") {
            click("Week")
            val monday = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value - 1L)
            // The week view selects its Monday; Tuesday's row is another day's.
            val day = monday.plusDays(1).toString()
            waitFor(day)
            // formatHour(2) matches one node per day row, so index 1 is the 2 o'clock slot on the
            // second row, Tuesday.
            compose.onAllNodesWithText(formatHour(2))[1].performClick()
            waitFor("Reason")
            compose.onNode(hasText("Reason") and hasAnyAncestor(isDialog())).performTextInput("Dentist")
            clickInDialog("Block")
            // The block must land on Tuesday's date, not on the Monday the week view selects.
            waitUntil { stub.scheduleOf("wyn", day).second == mapOf(2 to "Dentist") }
        }
    }
}
