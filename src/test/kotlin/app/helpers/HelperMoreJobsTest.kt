/*
 * Runs the quick-offers screen end to end. One user posts three tasks, and offers are placed in
 * both directions with the stub before launch. Accept, decline and withdraw are then pressed on
 * screen. Each press is confirmed by polling the stub's offer records before the final list is
 * checked on screen.
 */
package app.helpers

import android.content.Context
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.makeOffer
import stubs.offersOn
import stubs.postTask

/** More helper-side jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HelperMoreJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Runs Compose's idle sync before each check so pending UI work has reached the stub.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(30_000) { compose.waitForIdle(); condition() }

    /**
     * Several rows can carry the same button text, so this picks the index-th match in
     * semantics-tree order; 0 is the first. It scrolls the node into view when it can.
     */
    private fun click(text: String, index: Int = 0) = waitFor(text).let {
        compose.onAllNodesWithText(text)[index].also { runCatching { it.performScrollTo() } }.performClick() }

    @Test
    fun quickOffersAcceptDeclineAndWithdraw() {
        stub.createAccount("quo", "secret-pass-1")
        val sofa = stub.postTask("quo", "Carry a sofa")
        val fence = stub.postTask("quo", "Paint a fence")
        val lawn = stub.postTask("quo", "Mow a lawn")
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), "qia", "secret-pass-1")
        stub.makeOffer("quo", "qia", sofa, 40.0)
        stub.makeOffer("quo", "qia", fence, 30.0)
        // This is the offer the signed-in user withdraws below; the other two are answered with
        // Accept and Decline.
        stub.makeOffer("qia", "quo", lawn, 20.0)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitFor("Unread email: 0")
            // A tap 5 px in from the left edge at mid height opens the menu holding Quick offers.
            compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
            click("Quick offers")
            waitFor("Paint a fence")
            // Newest first: the fence offer is accepted, the sofa offer declined, my lawn offer withdrawn.
            click("Accept")
            waitUntil { stub.offersOn(fence).single().first == "accepted" }
            // Index 1 picks the second Decline on screen; the wait below confirms it belonged to
            // the sofa offer.
            click("Decline", 1)
            waitUntil { stub.offersOn(sofa).single().first == "declined" }
            click("Withdraw")
            // Withdrawing deletes the offer from the stub rather than changing its status.
            waitUntil { stub.offersOn(lawn).isEmpty() }
            waitFor("accepted")
            waitFor("declined")
            // The withdrawn offer's task no longer appears on screen.
            waitUntil { compose.onAllNodesWithText("Mow a lawn").fetchSemanticsNodes().isEmpty() }
        }
    }
}
