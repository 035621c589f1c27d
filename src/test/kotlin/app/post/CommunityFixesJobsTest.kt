/*
 * Runs the app's community screens end to end under Robolectric: each test seeds the shared
 * backend, signs a user in, launches MainActivity and drives the Compose tree by visible text.
 * Some tests then check what the backend recorded. Control always passes through start or launch,
 * which close the activity when the block ends. Inside the block, drawer, click, type and waitFor
 * find controls by their labels and poll for expected text. Sign-in and most seeding happen before
 * the launch, so the screens load that data when the app starts. Data added while the app runs
 * only appears on screens that load it afterwards.
 */
package app.post

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubs.announce
import stubs.campaignTier
import stubs.postTask
import stubs.publishPost
import stubs.reports
import stubs.review
import stubs.setTaskStatus
import stubs.signUpReferredBy
import stubs.verificationsOf

/** Community handlers joined to their screens, and faults mended, from the program's start against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityFixesJobsTest {
    /**
     * The rule starts empty because ActivityScenario launches the activity inside each test; the
     * rule then reads whatever Compose hierarchy that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    /**
     * A getter, so each use asks ApplicationProvider for the application context afresh.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Signs in first, so the launched activity starts with a session for this user.
     */
    private fun start(user: String, block: ActivityScenario<MainActivity>.() -> Unit) {
        TestBackend.signIn(context, user, "secret-pass-1")
        launch(block)
    }

    /**
     * use closes the scenario when the block ends, and also when an assertion in it throws, so
     * every test ends with the activity destroyed.
     */
    private fun launch(block: ActivityScenario<MainActivity>.() -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { it.block() }

    /**
     * Matches by substring and reads nodes without asserting, so it returns false instead of
     * throwing when nothing matches.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [text]; a list that scrolls is scrolled to it. */
    private fun waitFor(text: String) = try {
        // When the text is missing, it scrolls the first scrollable node toward a node holding the
        // text. A missing scrollable or missing target throws, and runCatching turns that into
        // false. The second shown check confirms the scroll brought the text into the tree. Only
        // the scrollable at index 0 is ever searched.
        compose.waitUntil(30_000) {
            shown(text) || runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(text, substring = true)) }.isSuccess && shown(text)
        }
    } catch (e: Throwable) {
        // On timeout, it rethrows with every text in the unmerged tree, so the failure shows what
        // the screen held instead.
        throw AssertionError("'$text' not on screen: " + compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let(::texts), e)
    }

    /**
     * Depth first: the node's own Text values, then each child's in order; a node without Text
     * adds an empty list.
     */
    private fun texts(n: SemanticsNode): List<String> = n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    /**
     * performScrollTo throws for a node that is not inside a scrollable, and that failure is
     * ignored; onNodeWithText matches exactly and fails later if several nodes hold the text.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) {
        waitFor(text)
        // Matches the exact label among clickable nodes, so items of a closed drawer or a title
        // with the same words can match too.
        val nodes = compose.onAllNodes(hasText(text) and hasClickAction())
        val all = (0 until nodes.fetchSemanticsNodes().size).map { nodes[it] }
        (all.firstOrNull { n -> runCatching { n.performScrollTo() }; runCatching { n.assertIsDisplayed() }.isSuccess } ?: all.first()).performClick()
    }

    /**
     * Clearing first makes a second call replace the value, e.g. "0" becomes "250000" instead of
     * "0250000".
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).run { performTextClearance(); performTextInput(value) } }

    private fun drawer(item: String) {
        // Home's unread-mail text shows the app has loaded before the swipe from the root opens
        // the drawer.
        waitFor("Unread email")
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    @Test
    fun friendsShowTheOutgoingRequestByNameAndItsPendingStatus() {
        stub.createAccount("jude", "secret-pass-1")
        start("kate") {
            drawer("Friends")
            click("Find")
            node("Find a friend").performTextInput("jud")
            click("Search")
            click("Add friend")
            // After Add friend, the test expects the result row to show the pending state, and the
            // Requests tab to name the user the request went to.
            waitFor("Request pending")
            click("Requests")
            waitFor("Request to jude")
        }
    }

    @Test
    fun reportFromAFeedCardSaysItWasSent() {
        stub.createAccount("quinn", "secret-pass-1")
        val id = stub.publishPost("quinn", "Street party", "Bring food")
        start("rosa") {
            drawer("Community feed")
            click("Report")
            waitFor("Report sent to moderators")
        }
        // Runs after the activity has closed. The UI never picks a reason, so the test expects the
        // backend to hold the post's id with the reason "spam".
        assertTrue(Triple("community_post", id, "spam") in stub.reports())
    }

    @Test
    fun deleteMyPostFromTheSearch() {
        // The post is published by the signed-in user, so the post is that user's own and a Delete
        // control is expected on it.
        TestBackend.signIn(context, "vera", "secret-pass-1")
        stub.publishPost("vera", "Bike fix", "Chain help")
        launch {
            drawer("Community feed")
            click("Search posts")
            node("Words to find").performTextInput("chain")
            click("Search posts")
            waitFor("Bike fix")
            click("Delete")
            // waitFor only waits for text to appear, so absence is polled directly.
            compose.waitUntil(30_000) { !shown("Bike fix") }
            // Searching again checks the deletion held on the backend and was not only removed
            // from the shown list.
            click("Search posts")
            waitFor("No posts found")
        }
    }

    @Test
    fun dismissAnAnnouncement() {
        stub.announce("Street fair on Saturday", "Bring a chair")
        start("paul") {
            drawer("Announcements")
            waitFor("Street fair on Saturday")
            click("Dismiss")
            waitFor("No announcements")
        }
        // A second launch with the same session checks that the dismissal outlives the activity.
        launch {
            drawer("Announcements")
            waitFor("No announcements")
        }
    }

    @Test
    fun copyTheReferralCodeAndLink() {
        start("zara") {
            drawer("Referrals")
            waitFor("Your code: ZARA")
            // Robolectric's clipboard service; it is read after each copy click.
            val clipboard = context.getSystemService(ClipboardManager::class.java)!!
            click("Copy code")
            val code = clipboard.primaryClip!!.getItemAt(0).text.toString()
            // The code is expected to begin with the upper-cased username; the code itself is the
            // failure message.
            assertTrue(code, code.startsWith("ZARA"))
            waitFor("Your code: $code")
            // ShadowToast keeps the text of the latest toast, so each check follows its own click.
            assertEquals("Referral code copied", ShadowToast.getTextOfLatestToast())
            click("Copy link")
            assertTrue(clipboard.primaryClip!!.getItemAt(0).text.endsWith("join?ref=$code"))
            assertEquals("Link copied", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun referralRewardsListTheReferralsThatCompletedATask() {
        // One tier pays 2.0 at one referral. Two users sign up through the referral, but only one
        // completes a task, so the test expects 2.00 CAD earned and only that referral listed.
        stub.campaignTier("starter", 1, 2.0)
        TestBackend.signIn(context, "yves", "secret-pass-1")
        stub.signUpReferredBy("yves1", "yves")
        stub.signUpReferredBy("yves2", "yves")
        stub.setTaskStatus(stub.postTask("yves1", "Move a couch"), "completed")
        launch {
            drawer("Referrals")
            waitFor("Earned: 2.00 CAD")
            waitFor("Referral: yves1 · 2.0")
            // assertCountEquals(0) on substring matches proves the second referral shows nowhere.
            compose.onAllNodesWithText("Referral: yves2", substring = true).assertCountEquals(0)
        }
    }

    @Test
    fun leaderboardListsTheTopRatedByAverageRating() {
        for (user in listOf("ada", "bob", "tora", "uli")) stub.createAccount(user, "secret-pass-1")
        stub.review("ada", "tora", 5, "Great")
        stub.review("bob", "tora", 4, "Good")
        stub.review("ada", "uli", 3, "Fine")
        TestBackend.signIn(context, "lior", "secret-pass-1")
        launch {
            // No menu item is used; the route is opened through the activity's navigator on the
            // main thread.
            onActivity { it.deepLinkRouter.navigator.navigate("leaderboard") }
            waitFor("Top rated")
            // Two reviews of 5 and 4 average (5 + 4) / 2 = 4.5. The other user's single review of
            // 3 gives 3.0.
            waitFor("tora · 4.5")
            waitFor("uli · 3.0")
        }
    }

    @Test
    fun insuranceFormRefusesACoverageOfZero() {
        start("ines") {
            waitFor("Unread email")
            // Several clickable nodes hold "Profile"; the first is taken without click's displayed
            // check.
            compose.onAllNodes(hasText("Profile") and hasClickAction()).onFirst().performClick()
            click("Verification")
            click("Harbour Insurance")
            type("Policy number", "HB-77")
            type("Coverage amount", "0")
            click("Add insurance")
            // A coverage of 0 is expected to be refused with this message, then 250000 to be
            // accepted.
            waitFor("Enter a valid coverage amount")
            type("Coverage amount", "250000")
            click("Add insurance")
            waitFor("Insurance added successfully")
        }
        // The backend stores the insurance verification as provider and policy number joined by
        // one space.
        assertEquals("Harbour Insurance HB-77", stub.verificationsOf("ines")["insurance"])
    }
}
