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
import stubs.circleInviteTokens
import stubs.circleWithInvite
import stubs.joinCircle
import stubs.friendsOf
import stubs.sendFriendRequest
import stubs.setActiveNeighborhood
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.assertIsDisplayed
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
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    private fun start(user: String, block: () -> Unit) {
        TestBackend.signIn(context, user, "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { block() }
    }

    private fun waitFor(text: String) = try {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        throw AssertionError("'$text' not on screen: " + compose.onRoot(useUnmergedTree = true).fetchSemanticsNode().let(::texts), e)
    }

    private fun texts(n: androidx.compose.ui.semantics.SemanticsNode): List<String> =
        n.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::texts)

    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /** Clicks the shown control labelled [text] (a closed drawer or a title may hold the same words). */
    private fun click(text: String) {
        waitFor(text)
        val nodes = compose.onAllNodes(hasText(text) and hasClickAction())
        val all = (0 until nodes.fetchSemanticsNodes().size).map { nodes[it] }
        (all.firstOrNull { n -> runCatching { n.performScrollTo() }; runCatching { n.assertIsDisplayed() }.isSuccess } ?: all.first()).performClick()
    }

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
        start("noel") {
            click("Choose your neighborhood")
            waitFor("Use my location")
            click("Use my location")
            waitFor("Your location is not known yet")
        }
    }

    private fun openFromDrawer(item: String) {
        waitFor("Unread email")
        drawer(item)
    }

    private fun drawer(item: String) {
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    @Test
    fun myNeighborhoodShowsItsStatsAndLeadersThenLeaveIt() {
        TestBackend.signIn(context, "rita", "secret-pass-1")
        stub.setActiveNeighborhood("rita", "Rosemont")
        start("omar") {
            stub.setActiveNeighborhood("omar", "Rosemont")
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
            stub.sendFriendRequest("hugo", "gina")
            stub.sendFriendRequest("ivan", "gina")
            openFromDrawer("Friends")
            click("Requests")
            waitFor("ivan")
            compose.onAllNodesWithText("Decline")[1].performClick()
            waitFor("Request declined")
            click("Accept")
            waitFor("You're now friends")
            click("Friends")
            waitFor("hugo")
            assertEquals(listOf("hugo"), stub.friendsOf("gina"))
            click("Remove")
            waitFor("Friend removed")
        }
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
    fun joinACircleWithAnInviteCode() {
        stub.createAccount("lena", "secret-pass-1")
        val token = stub.circleWithInvite("lena", "Book club")
        start("mark") {
            openFromDrawer("Circles")
            waitFor("Invite code")
            node("Invite code").performTextInput(token)
            click("Join circle")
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
            waitFor("Walkers · 1 members")
            click("Walkers · 1 members")
            click("Create invite link")
            waitFor("Invite code: ")
            val token = stub.circleInviteTokens("Walkers").single()
            waitFor("Invite code: $token")
            stub.joinCircle("nico", token)
            drawer("Circles")
            click("Walkers · 2 members")
            waitFor("nico · member")
            click("Remove")
            compose.waitUntil(10_000) { compose.onAllNodesWithText("nico · member").fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun badgesFromTheirLinkShowEarnedAndOpenOnes() {
        TestBackend.signIn(context, "pia", "secret-pass-1")
        stub.circleWithInvite("pia", "Gardeners")
        val intent = android.content.Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", "/badges")
        ActivityScenario.launch<MainActivity>(intent).use {
            waitFor("Earned: Circle starter")
            waitFor("Good neighbor · 0/3")
            waitFor("Make three friends")
        }
    }
}
