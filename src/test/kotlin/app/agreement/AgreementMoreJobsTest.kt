/*
 * Robolectric tests of live location and check-in on the agreement screen, with FusedLocationStub
 * registered as a shadow. Location is controlled through the LocationManager shadow: locationOn
 * grants the permission and enables GPS, and the tests then simulate fixes or set a last known
 * location. The outcome is read back from TestBackend.stub: the position stored for a helper, or
 * the agreement status after check-in and check-out.
 */
package app.agreement

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.FusedLocationStub
import stubs.agreementStatus
import stubs.createAgreement
import stubs.positionOf
import stubs.shareLocation
import stubs.sendPosition

/** Live location and check-in at a job, on a device placed through Robolectric's location shadow. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FusedLocationStub::class])
class AgreementMoreJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The getter fetches the LocationManager again on each use.
     */
    private val locations get() = context.getSystemService(LocationManager::class.java)

    private fun start(url: String, block: () -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", url)).use { block() }

    /**
     * Substring match, polled for up to 30 seconds.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        waitFor(text)
        // performScrollTo throws for nodes outside a scrolling container, so runCatching ignores
        // that failure before the click.
        compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()
    }

    private fun at(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).also { it.latitude = lat; it.longitude = lng }

    /** The device may use its location, and its GPS is on. */
    private fun locationOn() {
        shadowOf(context as Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION)
        // Both the permission and an enabled provider are set before launch, so the screen can
        // begin sharing as soon as it opens.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }

    @Test
    fun theHelpersDeviceSendsItsPositionWhileTheJobIsInProgress() {
        TestBackend.signIn(context, "agr-live-helper", "secret-pass-1")
        stub.createAccount("agr-live-client", "secret-pass-1")
        val id = stub.createAgreement("agr-live-client", "agr-live-helper", "Rake the leaves", status = "in_progress")
        stub.shareLocation("agr-live-helper")
        locationOn()
        start("/agreements/$id") {
            waitFor("Sharing your location")
            shadowOf(locations).simulateLocation(at(45.5, -73.6))
            // Runs the pending main-looper work so location listeners receive the simulated fix.
            shadowOf(Looper.getMainLooper()).idle()
            compose.waitUntil(30_000) { stub.positionOf("agr-live-helper") == "45.5,-73.6" }
        }
    }

    @Test
    fun theClientSeesTheHelpersPositionOnlyOnceItWasSent() {
        TestBackend.signIn(context, "agr-live-client2", "secret-pass-1")
        stub.createAccount("agr-live-helper2", "secret-pass-1")
        val id = stub.createAgreement("agr-live-client2", "agr-live-helper2", "Sweep the porch", status = "in_progress")
        start("/agreements/$id") { waitFor("location is not available yet") }
        stub.sendPosition("agr-live-helper2", 45.51, -73.57)
        start("/agreements/$id") { waitFor("Helper's location: 45.51, -73.57") }
    }

    @Test
    fun theHelperChecksInAtTheJobWhichThenSharesTheirPositionAndChecksOutToFinishIt() {
        TestBackend.signIn(context, "agr-in-helper", "secret-pass-1")
        stub.createAccount("agr-in-client", "secret-pass-1")
        val id = stub.createAgreement("agr-in-client", "agr-in-helper", "Paint the shed")
        locationOn()
        start("/agreements/$id") {
            waitFor("Charged so far")
            // No fix yet: nothing is sent.
            click("Check in")
            waitFor("Location unavailable")
            assertEquals("scheduled" to null, stub.agreementStatus(id))
            shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, at(45.5, -73.6))
            click("Check in")
            waitFor("Agreement: in_progress")
            waitFor("Sharing your location")
            click("Check out and finish the job")
            waitFor("Agreement: completed")
        }
        // Checked after the scenario has closed, so the status is read from the stub alone.
        assertEquals("completed" to null, stub.agreementStatus(id))
    }
}
