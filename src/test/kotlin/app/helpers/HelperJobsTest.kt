/*
 * Drives each helper-side screen end to end. A test seeds accounts and records through the stub's
 * helper functions, signs a user in through TestBackend, launches MainActivity and waits for the
 * home screen's unread-mail line. It then opens a screen from one of two menus and acts on
 * controls found by their visible text. Results are checked on screen by polling the semantics
 * tree, and often again in the stub's recorded state after the activity closes. Every test runs
 * its UI steps inside signedIn, because the compose rule has no content until ActivityScenario
 * launches an activity.
 */
package app.helpers

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasClickAction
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
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import stubs.alertsOf
import stubs.createAgreement
import stubs.creditGuarantee
import stubs.declineTeamInvitations
import stubs.makeHelper
import stubs.postTask
import stubs.saveHelper
import stubs.savedHelpers
import stubs.setSkills
import stubs.skillsOf
import stubs.teamsOf
import stubs.inviteToNewTeam
import stubs.pendingTeamInvitations
import stubs.reportsAgainst

/** The helper-side jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelperJobsTest {
    /**
     * An empty compose rule starts no activity of its own; it attaches to whatever
     * ActivityScenario launches, so the app's real start-up path is what these tests go through.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The one backend object the tests seed before or during a run and read back afterwards; the
     * screens show what was seeded in it.
     */
    private val stub = TestBackend.stub

    /**
     * Signs in before launch so the activity starts authenticated. setup runs between sign-in and
     * launch, so its data is in place before the first screen loads. use closes the scenario when
     * block returns or throws.
     */
    private fun signedIn(username: String, setup: () -> Unit = {}, block: () -> Unit) {
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1")
        setup()
        ActivityScenario.launch(MainActivity::class.java).use {
            // The unread-mail line on the home screen is the sign that start-up and sign-in are
            // done; a menu gesture made before it could land on the wrong screen.
            waitFor("Unread email: 0")
            block()
        }
    }

    /**
     * Polls up to 30 seconds until at least one node shows exactly this text, else waitUntil
     * throws and the test fails. The node only has to exist in the semantics tree, not be visible.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits for the stand-in's state, letting the app's main thread run in between. */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); condition() }

    /**
     * Scrolls the node into view when it is inside a scrollable container; runCatching swallows
     * the failure for nodes with no scrollable parent. onNodeWithText fails when zero or several
     * nodes match, so the text must be unique on screen.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /**
     * Waits first because screens load asynchronously; clicking before the node exists would fail
     * at once.
     */
    private fun click(text: String) { waitFor(text); node(text).performClick() }

    /**
     * A tap 5 px in from the root's left edge, at its vertical middle, is how these tests reach
     * the helper menu items; drawer reaches the other items with a swipe.
     */
    private fun helperDrawer(item: String) {
        compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
        click(item)
    }

    /**
     * Opens the navigation drawer with a right swipe across the root, then picks the item by its
     * text.
     */
    private fun drawer(item: String) {
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    @Test
    fun guaranteeFundShowsMyBalanceAndThePool() {
        signedIn("gia") {
            // Credited after launch; the guarantee screen reads it when it is opened from the menu
            // below.
            stub.creditGuarantee("gia", 12.5)
            helperDrawer("Guarantee fund")
            // The 12.5 credit shows with two decimals, as 12.50.
            waitFor("My balance: 12.50 CAD")
            waitFor("Guarantee fee: 2.0%")
            waitFor("No claim")
        }
    }

    @Test
    fun feeBreakdownOfAnAmountAndANonPositiveAmountIsNotSent() {
        signedIn("fen") {
            helperDrawer("Fee breakdown")
            // The amount field starts at 100, which gives 115.90 for the buyer.
            waitFor("Buyer pays: 115.90 CAD")
            // The field is found by its current text. Replacing 100 with 0 and pressing Calculate
            // must leave the earlier 115.90 on screen, because a non-positive amount is not sent.
            node("100").performTextReplacement("0")
            click("Calculate")
            waitFor("Buyer pays: 115.90 CAD")
            // 50 gives 57.95, exactly half of 115.90, so the result scales linearly with the
            // amount here.
            node("0").performTextReplacement("50")
            click("Calculate")
            waitFor("Buyer pays: 57.95 CAD")
        }
    }

    @Test
    fun helperRolesOptInAndOutOfEmergencyAndApplyForCaptain() {
        signedIn("rho") {
            helperDrawer("Helper roles")
            waitFor("Opt in")
            click("Opt in")
            waitFor("Opted in as Emergency Helper")
            click("Opt out")
            waitFor("Opted out of Emergency Helper")
            click("Apply")
            waitFor("Captain application submitted")
            waitFor("Status: pending")
        }
    }

    @Test
    fun savedHelpersListsAndRemovesAHelper() {
        // The helper account exists before sign-in; the saved link is added inside block, after
        // launch, and shows once the screen is opened.
        stub.createAccount("sam", "secret-pass-1")
        stub.makeHelper("sam", "Montreal")
        signedIn("sue") {
            stub.saveHelper("sue", "sam")
            drawer("Saved helpers")
            waitFor("sam")
            click("Remove")
            // Waits for the name to vanish, since waitFor only waits for text to appear.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("sam").fetchSemanticsNodes().isEmpty() }
        }
        // Read after the activity has closed: removal on screen must also have emptied the stub's
        // saved list.
        assertEquals(emptyList<String>(), stub.savedHelpers("sue"))
    }

    @Test
    fun findHelpersBySearchAndCategory() {
        stub.createAccount("hank", "secret-pass-1")
        stub.makeHelper("hank", "Laval")
        signedIn("fia") {
            drawer("Find helpers")
            waitFor("hank")
            // A category's load runs beside any earlier one (the view model cancels none), so each is awaited.
            click("Mentors")
            waitFor("No helpers found")
            // Several nodes can read All; only the clickable one resets the category filter.
            compose.onNode(hasText("All") and hasClickAction()).performClick()
            waitFor("hank")
            // The search matches by city: the helper was registered in Laval, and the lower-case
            // query still finds him.
            node("Search by name, city or skill").performTextInput("laval")
            waitFor("hank")
            // After typing, the field is found by its typed text and replaced in place.
            node("laval").performTextReplacement("nobody")
            waitFor("No helpers found")
            // An empty query brings the full list back.
            node("nobody").performTextReplacement("")
            waitFor("hank")
        }
    }

    @Test
    fun helperProfileSavesUnsavesAndReports() {
        stub.createAccount("pat", "secret-pass-1")
        stub.makeHelper("pat", "Gatineau")
        signedIn("pia") {
            drawer("Find helpers")
            waitFor("pat")
            click("pat")
            // The city passed to makeHelper shows on the profile screen.
            waitFor("Gatineau")
            click("Save")
            waitFor("Saved")
            // Saving on screen writes through to the stub at once, so it is checked while the
            // activity is still open.
            assertEquals(listOf("pat"), stub.savedHelpers("pia"))
            // The button now reads Saved; pressing it again unsaves and turns it back to Save.
            click("Saved")
            waitFor("Save")
            // Report stays disabled while the reason field is empty.
            compose.onNodeWithText("Report").assertIsNotEnabled()
            node("Reason for report").performTextInput("spam")
            click("Report")
            waitFor("Report submitted")
        }
        assertEquals(emptyList<String>(), stub.savedHelpers("pia"))
        // The typed reason is stored as the report against the viewed helper.
        assertEquals(listOf("spam"), stub.reportsAgainst("pat"))
    }

    @Test
    fun mySkillsAddAndRemove() {
        // Skills are seeded before launch so the first load of My skills already lists Moving.
        signedIn("sky", setup = { stub.setSkills("sky", listOf("Moving")) }) {
            helperDrawer("My skills")
            waitFor("Moving")
            click("Remove")
            // Add skill is disabled while the new-skill field is empty.
            compose.onNodeWithText("Add skill").assertIsNotEnabled()
            node("New skill").performTextInput("Piano lessons")
            click("Add skill")
            waitFor("Piano lessons")
            click("Save skills")
            waitFor("Skills saved")
        }
        // Only the new skill remains, so both Moving's removal and the addition reached the stub
        // when Save skills was pressed.
        assertEquals(listOf("Piano lessons"), stub.skillsOf("sky"))
    }

    @Test
    fun emergencyContactsAlertLocationAndResolve() {
        // Before launch, location permission is granted and Robolectric's shadow LocationManager
        // is given a last-known GPS fix of 45.5, -73.6, so Share my location has a position to
        // read.
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(
            LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.5; longitude = -73.6 },
        )
        signedIn("eva") {
            drawer("Emergency")
            waitFor("Send alert")
            click("Send alert")
            // Sending with no contact is refused with this message.
            waitFor("Add an emergency contact first")
            node("Contact name").performTextInput("Mom")
            node("Contact email").performTextInput("mom")
            click("Add contact")
            // A bare name with no domain is rejected as an email address.
            waitFor("Enter a valid email address")
            // Both fields are typed afresh. performTextInput appends, so the exact contact text
            // awaited below only matches if the form was cleared after the rejected add.
            node("Contact name").performTextInput("Mom")
            node("Contact email").performTextInput("mom@example.test")
            click("Add contact")
            waitFor("Mom · mom@example.test")
            // The contact's reload then loads the alerts, whose answer sets the active alert: let it land first.
            Thread.sleep(1_000)
            // Lets the main thread drain what arrived during the sleep before the next click.
            compose.waitForIdle()
            click("Send alert")
            waitFor("Alert sent — your contacts are being notified")
            click("Share my location")
            // Polls until the single alert's latitude equals the shadow's 45.5. single() throws
            // unless there is exactly one alert, which would fail the test.
            waitUntil { stub.alertsOf("eva").single().second == 45.5 }
            click("Resolve")
            waitFor("Alert resolved.")
            click("Remove contact")
            // Waits for the contact line to vanish after removal.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Mom · mom@example.test").fetchSemanticsNodes().isEmpty() }
        }
        // One alert, now resolved, carrying the shared latitude and longitude.
        assertEquals(listOf(Triple("resolved", 45.5, -73.6)), stub.alertsOf("eva"))
        // Exactly one alert mail reached the contact, although Send alert was pressed twice, once
        // before any contact existed.
        assertEquals(1, stub.sentMail().count { it.to == "mom@example.test" && it.kind == "emergency_alert" })
    }

    @Test
    fun matchingTasksShowOpenTasksInMySkills() {
        stub.createAccount("oli", "secret-pass-1")
        // Tasks are posted with lower-case categories, while the user's skill below is Moving, so
        // the match ignores case.
        stub.postTask("oli", "Carry a sofa", "moving")
        stub.postTask("oli", "Wash windows", "cleaning")
        signedIn("mat", setup = { stub.setSkills("mat", listOf("Moving")) }) {
            helperDrawer("Matching tasks")
            waitFor("Carry a sofa")
            // Absence is counted once, after the matching task has shown, so the list is already
            // loaded when it is checked.
            assertEquals(0, compose.onAllNodesWithText("Wash windows").fetchSemanticsNodes().size)
        }
    }

    @Test
    fun preferredHelpersAddByUsernameAndRemove() {
        stub.createAccount("pete", "secret-pass-1")
        // makeHelper is called here with no city.
        stub.makeHelper("pete")
        signedIn("pam") {
            drawer("Saved helpers")
            click("Preferred helpers")
            waitFor("Add preferred helper")
            node("Helper's username").performTextInput("nobody")
            click("Add preferred helper")
            // An unknown username is refused with this message.
            waitFor("Helper not found")
            // performTextInput appends, so this lookup only finds the helper if the field was
            // cleared after the failed add.
            node("Helper's username").performTextInput("pete")
            click("Add preferred helper")
            waitFor("pete")
            click("Remove")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("pete").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun teamsCreateRenameAndInvite() {
        stub.createAccount("tom", "secret-pass-1")
        signedIn("tia") {
            drawer("Teams")
            waitFor("Create team")
            click("Create team")
            // An empty name is refused before anything is created.
            waitFor("Team name is required")
            node("Team name").performTextInput("Movers")
            node("Team description").performTextInput("Weekend moves")
            click("Create team")
            // Rename appears once the team exists.
            waitFor("Rename")
            node("Team name").performTextReplacement("Heavy lifters")
            click("Rename")
            // The stub holds only the new name, so renaming changed the team in place rather than
            // adding a second one.
            waitUntil { stub.teamsOf("tia").keys == setOf("Heavy lifters") }
            node("Username to invite").performTextInput("nobody")
            click("Invite")
            // An unknown username is refused with this message.
            waitFor("Could not find that user.")
            node("Username to invite").performTextReplacement("tom")
            click("Invite")
            // Polls the stub until the invite is recorded.
            waitUntil { stub.pendingTeamInvitations("tom").isNotEmpty() }
        }
        // The pending invite carries the renamed team's name.
        assertEquals(listOf("Heavy lifters"), stub.pendingTeamInvitations("tom"))
        // The count for the inviter's team stays at 1 while the invite is pending.
        assertEquals(mapOf("Heavy lifters" to 1), stub.teamsOf("tia"))
    }

    @Test
    fun teamInvitationAcceptedThenTheTeamLeft() {
        stub.createAccount("lea", "secret-pass-1")
        // The invitation is made before launch so the Teams screen lists it on first load.
        signedIn("ian", setup = { stub.inviteToNewTeam("lea", "Painters", "ian") }) {
            drawer("Teams")
            waitFor("Painters (invited by lea)")
            click("Accept")
            // Accepting brings the team to two members.
            waitFor("Members: 2")
            click("Leave")
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Members: 2").fetchSemanticsNodes().isEmpty() }
        }
        // Leaving drops the count back to 1 for the inviter's team, and the invited user keeps no
        // team.
        assertEquals(mapOf("Painters" to 1), stub.teamsOf("lea"))
        assertEquals(emptyMap<String, Int>(), stub.teamsOf("ian"))
    }

    @Test
    fun acceptingAnInvitationDeclinedElsewhereShowsTheServersError() {
        stub.createAccount("lou", "secret-pass-1")
        signedIn("ivo", setup = { stub.inviteToNewTeam("lou", "Roofers", "ivo") }) {
            drawer("Teams")
            waitFor("Roofers (invited by lou)")
            // Declined in the stub after the screen loaded, so the invite is still shown when
            // Accept is pressed.
            stub.declineTeamInvitations("ivo")
            click("Accept")
            // The server's refusal text is shown as is.
            waitFor("Invitation not found")
        }
        // A failed accept leaves the user in no team.
        assertEquals(emptyMap<String, Int>(), stub.teamsOf("ivo"))
    }

    @Test
    fun jobHistoryShowsMyCompletedJobsOnly() {
        stub.createAccount("cora", "secret-pass-1")
        signedIn("jon", setup = {
            stub.createAgreement("cora", "jon", "Fix the fence", status = "completed")
            stub.createAgreement("cora", "jon", "Paint the shed")
        }) {
            helperDrawer("Job history")
            // Each row joins title, client and status with a middle dot.
            waitFor("Fix the fence · cora · completed")
            // A substring match finds the title inside any row. The second agreement, made with
            // createAgreement's default status, must not be listed.
            assertEquals(0, compose.onAllNodesWithText("Paint the shed", substring = true).fetchSemanticsNodes().size)
        }
    }
}
