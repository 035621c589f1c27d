package app.helpers

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.click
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
import org.junit.Assert.assertEquals
import stubs.creditGuarantee
import stubs.makeHelper
import stubs.saveHelper
import stubs.savedHelpers
import stubs.setSkills
import stubs.skillsOf
import stubs.reportsAgainst

/** The helper-side jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelperJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    private fun signedIn(username: String, setup: () -> Unit = {}, block: () -> Unit) {
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), username, "secret-pass-1")
        setup()
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            block()
        }
    }

    private fun waitFor(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) = node(text).performClick()

    private fun helperDrawer(item: String) {
        compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
        click(item)
    }

    private fun drawer(item: String) {
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    @Test
    fun guaranteeFundShowsMyBalanceAndThePool() {
        signedIn("gia") {
            stub.creditGuarantee("gia", 12.5)
            helperDrawer("Guarantee fund")
            waitFor("My balance: 12.50 CAD")
            waitFor("Guarantee fee: 2.0%")
            waitFor("No claim")
        }
    }

    @Test
    fun feeBreakdownOfAnAmountAndANonPositiveAmountIsNotSent() {
        signedIn("fen") {
            helperDrawer("Fee breakdown")
            waitFor("Buyer pays: 115.90 CAD")
            node("100").performTextReplacement("0")
            click("Calculate")
            waitFor("Buyer pays: 115.90 CAD")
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
        stub.createAccount("sam", "secret-pass-1")
        stub.makeHelper("sam", "Montreal")
        signedIn("sue") {
            stub.saveHelper("sue", "sam")
            drawer("Saved helpers")
            waitFor("sam")
            click("Remove")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("sam").fetchSemanticsNodes().isEmpty() }
        }
        assertEquals(emptyList<String>(), stub.savedHelpers("sue"))
    }

    @Test
    fun findHelpersBySearchAndCategory() {
        stub.createAccount("hank", "secret-pass-1")
        stub.makeHelper("hank", "Laval")
        signedIn("fia") {
            drawer("Find helpers")
            waitFor("hank")
            node("Search by name, city or skill").performTextInput("laval")
            waitFor("hank")
            node("laval").performTextReplacement("nobody")
            waitFor("No helpers found")
            node("nobody").performTextReplacement("")
            waitFor("hank")
            click("Mentors")
            waitFor("No helpers found")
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
            waitFor("Gatineau")
            click("Save")
            waitFor("Saved")
            assertEquals(listOf("pat"), stub.savedHelpers("pia"))
            click("Saved")
            waitFor("Save")
            compose.onNodeWithText("Report").assertIsNotEnabled()
            node("Reason for report").performTextInput("spam")
            click("Report")
            waitFor("Report submitted")
        }
        assertEquals(emptyList<String>(), stub.savedHelpers("pia"))
        assertEquals(listOf("spam"), stub.reportsAgainst("pat"))
    }

    @Test
    fun mySkillsAddAndRemove() {
        signedIn("sky", setup = { stub.setSkills("sky", listOf("Moving")) }) {
            helperDrawer("My skills")
            waitFor("Moving")
            click("Remove")
            compose.onNodeWithText("Add skill").assertIsNotEnabled()
            node("New skill").performTextInput("Piano lessons")
            click("Add skill")
            waitFor("Piano lessons")
            click("Save skills")
            waitFor("Skills saved")
        }
        assertEquals(listOf("Piano lessons"), stub.skillsOf("sky"))
    }
}
