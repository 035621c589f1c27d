/*
 * Covers community routes with no menu entry by launching MainActivity and navigating through its
 * deep-link router's navigator. Each test first seeds campaign tiers, referrals or completed tasks
 * on the shared backend and signs in. It then opens the route and waits for the expected rows.
 * rank parses a leaderboard row's leading "#n", so tests can compare positions instead of exact
 * places.
 */
package app.post

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.campaignTier
import stubs.postTask
import stubs.setTaskStatus
import stubs.signUpReferredBy

/** The community routes that no menu leads to (referral campaigns, leaderboard), from the program's start, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityMoreJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String) = try {
        compose.waitUntil(30_000) {
            shown(text) || runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(text, substring = true)) }.isSuccess && shown(text)
        }
    } catch (e: Throwable) {
        // On timeout, the message joins the text of each node that holds any text.
        throw AssertionError("'$text' not on screen: " + compose.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().map { n ->
            n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString { it.text } }, e)
    }

    /** Opens [route] through the app's deep-link router (no link resolves to these routes, and no menu item leads to them). */
    private fun launch(route: String, block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { scenario ->
        scenario.onActivity { it.deepLinkRouter.navigator.navigate(route) }
        block()
    }

    /** The rank a "#n name · count" row of [name] shows. */
    private fun rank(name: String): Int {
        waitFor(" $name · ")
        // The text of the first row holding " name · ".
        val row = compose.onAllNodesWithText(" $name · ", substring = true).fetchSemanticsNodes().first()
            .config[androidx.compose.ui.semantics.SemanticsProperties.Text].first().text
        // For "#2 yara · 1", removing "#" gives "2 yara · 1", and the part before the first space
        // gives 2; a non-numeric part makes toInt throw.
        return row.removePrefix("#").substringBefore(' ').toInt()
    }

    @Test
    fun referralCampaignsShowTheTierItsRewardAndTheTopReferrers() {
        // Tiers are reached at 1, 2 and 5 referrals, paying 2.0, 5.0 and 10.0. Two sign-ups reach
        // the second tier at 5.00 CAD, with Gold next.
        stub.campaignTier("starter", 1, 2.0)
        stub.campaignTier("silver", 2, 5.0)
        stub.campaignTier("gold", 5, 10.0)
        stub.createAccount("yara", "secret-pass-1")
        stub.signUpReferredBy("yara1", "yara")
        TestBackend.signIn(context, "wren", "secret-pass-1")
        // The signed-in user gets two sign-ups and the other user one, giving ranks #1 and #2.
        stub.signUpReferredBy("wren1", "wren")
        stub.signUpReferredBy("wren2", "wren")
        launch("referral-campaigns") {
            waitFor("Tier: Silver")
            waitFor("2 successful referrals")
            waitFor("5.00 CAD a referral")
            waitFor("Next tier: Gold")
            waitFor("Invites: 0 · Sign-ups: 2 · Completed: 0")
            waitFor("#1 wren · 2")
            waitFor("#2 yara · 1")
        }
    }

    @Test
    fun leaderboardFromItsLinkRanksByJobsCompleted() {
        for ((user, done) in listOf("lars" to 2, "lena" to 4)) {
            stub.createAccount(user, "secret-pass-1")
            // Posts and completes done tasks per user: 2 for one, 4 for the other.
            repeat(done) { stub.setTaskStatus(stub.postTask(user, "Job $it"), "completed") }
        }
        TestBackend.signIn(context, "lior", "secret-pass-1")
        launch("leaderboard") {
            waitFor("Leaderboard")
            // A smaller rank number is a higher place, so four completed jobs must rank above two.
            assertTrue(rank("lena") < rank("lars"))
            waitFor("lena · 4")
            waitFor("lars · 2")
            waitFor("Your rank: #")
        }
    }
}
