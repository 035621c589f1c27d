/*
 * Exercises the community features through their screens, starting from MainActivity under
 * Robolectric with a Compose test rule. Tests seed the shared backend, sign in, launch the
 * activity and drive controls by their text. They then wait for expected text or poll the backend
 * for what a click recorded. waitFor scrolls the first scrollable list to the text and reports
 * every shown text on timeout. click picks the visible one among clickable nodes with the same
 * label. Some tests open screens through the push action_url extra or the back dispatcher instead
 * of the drawer. placeDevice must run before launch so the app finds a last known location.
 */
package app.post

import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import stubs.announce
import stubs.requestVouch
import stubs.review
import stubs.vouches
import stubs.makeModerator
import stubs.reportPost
import stubs.postsBy
import stubs.publishPost
import stubs.reports
import stubs.circleInviteTokens
import stubs.circleWithInvite
import stubs.joinCircle
import stubs.friendsOf
import stubs.sendFriendRequest
import stubs.setActiveNeighborhood
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The community jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CommunityJobsTest {
    /**
     * Empty because each test launches its own activity; the rule reads the hierarchy of whichever
     * activity is up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Sign-in comes first so the activity starts signed in; use closes the scenario even when the
     * block throws.
     */
    private fun start(user: String, block: ActivityScenario<MainActivity>.() -> Unit) {
        TestBackend.signIn(context, user, "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { it.block() }
    }

    /**
     * Substring match without assertion, so it returns false when nothing matches.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits for [text]; a list that scrolls is scrolled to it. */
    private fun waitFor(text: String) = try {
        // Polls for up to 30 s. When the text is missing, it scrolls the first scrollable node
        // toward it, and runCatching turns a failed scroll into false. The re-check confirms the
        // scroll made the text appear.
        compose.waitUntil(30_000) {
            shown(text) || runCatching { compose.onAllNodes(hasScrollAction())[0].performScrollToNode(hasText(text, substring = true)) }.isSuccess && shown(text)
        }
    } catch (e: Throwable) {
        // On timeout, the message lists every text of the unmerged tree to show what was on screen
        // instead.
        throw AssertionError("'$text' not on screen: " + compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let(::texts), e)
    }

    /**
     * The node's own Text values first, then its children's, depth first.
     */
    private fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    /**
     * A node outside any scrollable makes performScrollTo throw; that is ignored and the node is
     * still returned.
     */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /** Clicks the shown control labelled [text] (a closed drawer or a title may hold the same words). */
    private fun click(text: String) {
        waitFor(text)
        // Exact label among clickable nodes only, so static text with the same words is left out.
        val nodes = compose.onAllNodes(hasText(text) and hasClickAction())
        val all = (0 until nodes.fetchSemanticsNodes().size).map { nodes[it] }
        (all.firstOrNull { n -> runCatching { n.performScrollTo() }; runCatching { n.assertIsDisplayed() }.isSuccess } ?: all.first()).performClick()
    }

    /**
     * Grants fine location and enables the GPS provider through Robolectric shadows, then sets its
     * last known fix. Only that stored fix exists; no location updates are delivered.
     */
    private fun placeDevice(lat: Double, lng: Double) {
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = lat
            it.longitude = lng
        })
    }

    @Test
    fun chooseNeighborhoodByLocationShowsItOnHome() {
        // Set before start so the app finds the fix at launch. The screen is expected to list
        // Plateau-Mont-Royal and to pick Verdun for these coordinates.
        placeDevice(45.4590, -73.5700)
        start("nina") {
            waitFor("Choose your neighborhood")
            click("Choose your neighborhood")
            waitFor("Use my location")
            waitFor("Plateau-Mont-Royal")
            click("Use my location")
            waitFor("Verdun, Montréal")
        }
    }

    @Test
    fun chooseNeighborhoodWithoutAKnownLocationSaysSo() {
        // No placeDevice call, so the GPS provider has no last known fix and the screen is
        // expected to say so.
        start("noel") {
            click("Choose your neighborhood")
            waitFor("Use my location")
            click("Use my location")
            waitFor("Your location is not known yet")
        }
    }

    /**
     * Waits for home's unread-mail text so the swipe happens only once the app has loaded.
     */
    private fun openFromDrawer(item: String) {
        waitFor("Unread email")
        drawer(item)
    }

    /**
     * Unlike openFromDrawer, it does not wait for home; the swipe from the root opens the drawer,
     * then the item is clicked.
     */
    private fun drawer(item: String) {
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    @Test
    fun myNeighborhoodShowsItsStatsAndLeadersThenLeaveIt() {
        // Two users are put in the same neighborhood, so its stats are expected to count two
        // members and list the other one as a leader. The launch follows the second sign-in.
        TestBackend.signIn(context, "rita", "secret-pass-1")
        stub.setActiveNeighborhood("rita", "Rosemont")
        // Set before the program starts: the signed-in user it loads at its start holds the neighborhood.
        TestBackend.signIn(context, "omar", "secret-pass-1")
        stub.setActiveNeighborhood("omar", "Rosemont")
        ActivityScenario.launch(MainActivity::class.java).use {
            openFromDrawer("My neighborhood")
            waitFor("Rosemont, Montréal")
            waitFor("Members: 2")
            waitFor("rita")
            click("Leave neighborhood")
            waitFor("You have not chosen a neighborhood yet")
        }
    }

    @Test
    fun announcementsListsWhatWasPosted() {
        stub.announce("Street fair on Saturday", "Bring a chair")
        start("paul") {
            openFromDrawer("Announcements")
            waitFor("Street fair on Saturday")
            waitFor("Bring a chair")
        }
    }

    @Test
    fun friendRequestsAcceptOneDeclineOneThenRemoveTheFriend() {
        stub.createAccount("hugo", "secret-pass-1")
        stub.createAccount("ivan", "secret-pass-1")
        start("gina") {
            // The requests are sent after launch but before the Friends screen opens, so that
            // screen loads them.
            stub.sendFriendRequest("hugo", "gina")
            stub.sendFriendRequest("ivan", "gina")
            openFromDrawer("Friends")
            click("Requests")
            waitFor("ivan")
            // Declines the second of the shown requests by index. The Accept that follows is then
            // the only one left.
            compose.onAllNodesWithText("Decline")[1].performClick()
            waitFor("Request declined")
            click("Accept")
            waitFor("You're now friends")
            // Clicks the tab; the drawer item with the same label is filtered out by click's
            // displayed check.
            click("Friends")
            waitFor("hugo")
            assertEquals(listOf("hugo"), stub.friendsOf("gina"))
            click("Remove")
            waitFor("Friend removed")
        }
        // Read after the activity has closed: the removal must have reached the backend.
        assertEquals(emptyList<String>(), stub.friendsOf("gina"))
    }

    @Test
    fun findSomeoneSendARequestThenCancelIt() {
        stub.createAccount("jude", "secret-pass-1")
        start("kate") {
            openFromDrawer("Friends")
            click("Find")
            node("Find a friend").performTextInput("jud")
            click("Search")
            waitFor("Add friend")
            click("Add friend")
            waitFor("Request sent")
            click("Requests")
            waitFor("Cancel")
            click("Cancel")
            waitFor("Request canceled")
        }
    }

    @Test
    fun joinACircleWithAnInviteCodeAfterAWrongOne() {
        stub.createAccount("lena", "secret-pass-1")
        // The backend makes a circle with its creator as member and returns the invite token used
        // below.
        val token = stub.circleWithInvite("lena", "Book club")
        start("mark") {
            openFromDrawer("Circles")
            waitFor("Invite code")
            node("Invite code").performTextInput("not-a-code")
            click("Join circle")
            waitFor("This invite link is not valid")
            // The field is found by the wrong code it now shows, then cleared before the real
            // token is typed.
            node("not-a-code").performTextClearance()
            node("Invite code").performTextInput(token)
            click("Join circle")
            // The creator plus the joining user give the expected 2 members.
            waitFor("Book club · 2 members")
        }
    }

    @Test
    fun createACircleMakeAnInviteLinkAndRemoveAMember() {
        stub.createAccount("nico", "secret-pass-1")
        start("olga") {
            openFromDrawer("Circles")
            waitFor("Circle name")
            node("Circle name").performTextInput("Walkers")
            click("Create circle")
            // The expected label uses "members" even for a count of 1.
            waitFor("Walkers · 1 members")
            click("Walkers · 1 members")
            click("Create invite link")
            waitFor("Invite code: ")
            // single() fails unless exactly one token exists for the circle, so one click made one
            // link.
            val token = stub.circleInviteTokens("Walkers").single()
            waitFor("Invite code: $token")
            // The join happens on the backend, behind the UI. The list behind the back press still
            // shows 1 member, and reopening the circle reloads its members.
            stub.joinCircle("nico", token)
            onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("Walkers · 1 members") // the list as loaded before; the circle opens afresh
            waitFor("nico · member")
            click("Remove")
            // Waits for the row to disappear, since waitFor only waits for text to appear.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("nico · member").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun badgesFromTheirLinkShowEarnedAndOpenOnes() {
        TestBackend.signIn(context, "pia", "secret-pass-1")
        stub.circleWithInvite("pia", "Gardeners")
        // The push action_url extra opens the badges route at launch; owning a circle is expected
        // to earn the circle badge.
        val intent = android.content.Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", "/badges")
        ActivityScenario.launch<MainActivity>(intent).use {
            waitFor("Earned: Circle starter")
            // Progress toward the three-friend badge reads 0/3 for a user with no friends.
            waitFor("Good neighbor · 0/3")
            waitFor("Make three friends")
        }
    }
    @Test
    fun feedLikeVoteRsvpSaveAndReportAPost() {
        stub.createAccount("quinn", "secret-pass-1")
        // The event starts 86,400 s (one day) after now, so it lies in the future. The post also
        // carries a two-option poll.
        val id = stub.publishPost("quinn", "Street party", "Bring food #summer", pollOptions = listOf("Saturday", "Sunday"),
            eventStartAt = java.time.Instant.now().plusSeconds(86_400).toString())
        start("rosa") {
            openFromDrawer("Community feed")
            waitFor("Street party")
            click("Like")
            waitFor("Unlike")
            waitFor("1 likes")
            // Each option label holds its vote count; after the vote Sunday goes from 0 to 1 and
            // is marked ✓.
            click("Sunday (0)")
            waitFor("Sunday (1) ✓")
            click("Going")
            waitFor("Not going")
            click("Save")
            waitFor("Unsave")
            click("Report")
            // The feed card's report is checked on the backend, by kind, post id and the reason
            // "spam".
            compose.waitUntil(30_000) { Triple("community_post", id, "spam") in stub.reports() }
        }
    }

    @Test
    fun readAPostCommentOnItAndReportTheComment() {
        stub.createAccount("sam", "secret-pass-1")
        stub.publishPost("sam", "Snow removal tips", "Salt early")
        start("tess") {
            openFromDrawer("Community feed")
            click("Snow removal tips")
            waitFor("Salt early")
            // Comment is expected to stay disabled while the comment field is empty.
            compose.onNode(hasText("Comment") and hasClickAction()).assertIsNotEnabled()
            node("Write a comment").performTextInput("Sand works too")
            click("Comment")
            waitFor("tess: Sand works too")
            // The post's counts line is expected to update to one comment and no likes.
            waitFor("0 likes · 1 comments")
            click("Report")
            waitFor("Report sent to moderators")
        }
        // The comment's id is not known to the test, so any comment report with the reason "spam"
        // counts.
        assertEquals(true, stub.reports().any { it.first == "community_comment" && it.third == "spam" })
    }

    @Test
    fun writeAPostWithAPhotoThenItIsInTheFeed() {
        start("uma") {
            openFromDrawer("Community feed")
            click("New post")
            waitFor("Publish")
            // Publish is expected to stay disabled before a title and text are entered.
            compose.onNode(hasText("Publish") and hasClickAction()).assertIsNotEnabled()
            node("Title").performTextInput("Free firewood")
            node("What would you like to share?").performTextInput("Come and take it #wood")
            // The option labelled "free" is expected to be stored as the post's third field, as
            // the final assertion shows.
            click("free")
            // The picker is answered as a user picking one image would.
            val photo = android.net.Uri.parse("content://photos.test/firewood.jpg")
            // A 2048-byte stream is registered for the URI so the app can read the picked photo
            // through the content resolver.
            shadowOf(context.contentResolver).registerInputStream(photo, java.io.ByteArrayInputStream(ByteArray(2048) { it.toByte() }))
            click("Add photos")
            onActivity { a ->
                val picked = shadowOf(a).nextStartedActivityForResult
                shadowOf(a).receiveResult(picked.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(photo))
            }
            waitFor("1 photos attached")
            click("Publish")
            waitFor("Free firewood")
            waitFor("#wood")
            waitFor("1 photos attached")
        }
        // postsBy gives one "title|text|option" string for each of the user's posts.
        assertEquals(listOf("Free firewood|Come and take it #wood|free"), stub.postsBy("uma"))
    }
    @Test
    fun postsByTagAndSearchThenReportAResult() {
        stub.createAccount("vera", "secret-pass-1")
        stub.publishPost("vera", "Garden swap", "Seeds", tags = listOf("garden"))
        val bike = stub.publishPost("vera", "Bike fix", "Chain help")
        start("walt") {
            openFromDrawer("Community feed")
            click("#garden")
            waitFor("Garden swap")
            // The tag filter must leave out the untagged post.
            compose.onAllNodesWithText("Bike fix").assertCountEquals(0)
            // Back returns from the tag list to the feed, where Search posts is reached.
            onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("Search posts")
            waitFor("Words to find")
            node("Words to find").performTextInput("chain")
            // The second click hits the search screen's button; the feed entry with the same label
            // is not displayed there.
            click("Search posts")
            waitFor("Bike fix")
            click("Report")
            waitFor("Report sent to moderators")
        }
        assertEquals(true, Triple("community_post", bike, "spam") in stub.reports())
    }

    @Test
    fun moderatorHidesAReportedPost() {
        stub.createAccount("yan", "secret-pass-1")
        stub.createAccount("zed", "secret-pass-1")
        val id = stub.publishPost("yan", "Cheap pills", "Buy now")
        stub.reportPost("zed", id, "spam")
        TestBackend.signIn(context, "bea", "secret-pass-1")
        stub.makeModerator("bea")
        ActivityScenario.launch(MainActivity::class.java).use {
            openFromDrawer("Community feed")
            waitFor("Cheap pills")
            click("Moderation")
            waitFor("spam: Cheap pills · Buy now")
            // Other reports of this run may be listed too: each is hidden in turn, down to none.
            val hides = { compose.onAllNodes(hasText("Hide") and hasClickAction()).fetchSemanticsNodes().size }
            while (hides() > 0) {
                val before = hides()
                click("Hide")
                compose.waitUntil(30_000) { hides() < before }
            }
            waitFor("No open reports")
        }
    }

    @Test
    fun neighborsListsThePeopleOfTheNeighborhood() {
        stub.createAccount("cleo", "secret-pass-1")
        stub.createAccount("dirk", "secret-pass-1")
        stub.setActiveNeighborhood("cleo", "Verdun")
        stub.setActiveNeighborhood("dirk", "Rosemont")
        start("edna") {
            // Set after launch but before Neighbors opens, so that screen loads the updated
            // neighborhood.
            stub.setActiveNeighborhood("edna", "Verdun")
            openFromDrawer("Neighbors")
            waitFor("cleo")
            // The user in another neighborhood is expected to be absent from the list.
            compose.onAllNodesWithText("dirk", substring = true).assertCountEquals(0)
            node("Search people").performTextInput("dirk")
            // One match is the search field holding "dirk", so more than one match means a result
            // row has appeared.
            compose.waitUntil(30_000) { compose.onAllNodesWithText("dirk", substring = true).fetchSemanticsNodes().size > 1 }
        }
    }
    @Test
    fun inviteAFriendByEmailAndAnEmptyAddressIsRefused() {
        start("fern") {
            openFromDrawer("Referrals")
            waitFor("Your code: FERN")
            waitFor("join?ref=FERN")
            // The e-mail field is still empty here, so an error is expected before the valid
            // address is typed.
            click("Send invite")
            waitFor("Enter a valid e-mail address")
            node("Friend's e-mail").performTextInput("neighbor@example.test")
            click("Send invite")
            waitFor("Invite sent")
            waitFor("neighbor@example.test · sent")
        }
    }

    @Test
    fun myReviewsAnswerOneAndEditOneFromTheirLink() {
        stub.createAccount("gabe", "secret-pass-1")
        TestBackend.signIn(context, "hana", "secret-pass-1")
        stub.review("gabe", "hana", 4, "Quick and tidy")
        stub.review("hana", "gabe", 3, "Late")
        val intent = android.content.Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", "/reviews")
        ActivityScenario.launch<MainActivity>(intent).use {
            // Opened at launch through the /reviews action_url. Each row reads reviewer · stars★ ·
            // text.
            waitFor("gabe · 4★ · Quick and tidy")
            node("Answer this review").performTextInput("Thank you!")
            click("Answer")
            waitFor("Your answer: Thank you!")
            // The edit field is found by the review text it holds, then cleared.
            node("Late").performTextClearance()
            node("Your review").performTextInput("Late, but did good work")
            click("Save review")
            waitFor("Review updated")
            waitFor("gabe · 3★ · Late, but did good work")
        }
    }

    @Test
    fun vouchesApproveOneDeclineOneGiveOneWithdrawOne() {
        stub.createAccount("ivy", "secret-pass-1")
        stub.createAccount("jon", "secret-pass-1")
        stub.createAccount("kim", "secret-pass-1")
        TestBackend.signIn(context, "lou", "secret-pass-1")
        stub.requestVouch("ivy", "lou", "We worked together")
        stub.requestVouch("jon", "lou")
        val intent = android.content.Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", "/vouches")
        ActivityScenario.launch<MainActivity>(intent).use {
            waitFor("ivy · We worked together")
            // Accepts the first of the two requests by index; the Decline below then acts on the
            // remaining one.
            compose.onAllNodes(hasText("Accept") and hasClickAction())[0].performClick()
            waitFor("Vouch request approved")
            click("Decline")
            waitFor("Vouch request declined")
            node("Username to vouch for").performTextInput("kim")
            click("Vouch")
            waitFor("Vouch sent")
            // A second vouch for the same user is expected to be refused with a duplicate message.
            click("Vouch")
            waitFor("You already vouched for this person")
            // My given vouches reload after the send: Withdraw shows once kim's has loaded.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Withdraw") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasText("Withdraw") and hasClickAction())[0].performClick()
            waitFor("Vouch withdrawn")
        }
        // vouches gives "giver>receiver" strings. After the withdrawal, the vouch to kim is the
        // only one the signed-in user is expected to still give.
        assertEquals(listOf("lou>kim"), stub.vouches().filter { it.startsWith("lou>") })
    }

    @Test
    fun moderationIsRefusedToOthers() {
        // This user was never made a moderator, so access is expected to be refused.
        start("abe") {
            openFromDrawer("Community feed")
            click("Moderation")
            waitFor("You do not have access to community moderation")
        }
    }
}
