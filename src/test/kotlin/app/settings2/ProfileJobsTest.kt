/*
 * Signs a user in through TestBackend, launches MainActivity under Robolectric, and drives the
 * profile, settings, security, two-factor, privacy, language, theme and verification screens, then
 * reads TestBackend.stub to check what the server stored. start waits for the home text before
 * running the body and hands it the scenario for back presses, picker results or drawing.
 * openSettings opens Settings from the main drawer and then a named page, and on Security it also
 * waits for that page's lists to finish loading. Some assertions run after the scenario has
 * closed, against stub state or files the app wrote.
 */
package app.settings2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.pendingTwoFactorCode
import stubs.privacyOf
import stubs.verificationsOf
import stubs.notificationsOf
import stubs.emailOf
import stubs.accountExists
import stubs.isDeactivated
import stubs.passwordIs
import stubs.sessionCount
import stubs.signInElsewhere
import stubs.block
import stubs.blockedBy
import stubs.connectApp
import stubs.connectedApps
import stubs.profileOf
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import app.theme.ThemePalettes
import org.junit.Assert.assertFalse
import org.robolectric.annotation.GraphicsMode

/** The profile and settings jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    /**
     * Read once, when the test instance is made.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Signed in as [user], from the program's start on home. */
    private fun start(user: String, block: (ActivityScenario<MainActivity>) -> Unit) {
        TestBackend.signIn(context, user, "secret-pass-1")
        // Each body starts only after the home text shows, so gestures reach a finished screen.
        ActivityScenario.launch(MainActivity::class.java).use { waitFor("Unread email: 0"); block(it) }
    }

    private fun waitFor(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        // The unmerged tree prints every node, including those merged into their parents.
        println(compose.onRoot(useUnmergedTree = true).printToString()) // the screen it was on
        throw e
    }

    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    private fun click(text: String) { waitFor(text); node(text).performClick() }

    /**
     * Clears before typing so that retyping a field replaces its text instead of adding to it.
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).run { performTextClearance(); performTextInput(value) } }

    /** The bottom bar's tab (the closed drawer, later in the tree, holds an item of the same name). */
    private fun tab(text: String) = compose.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()

    @Test
    fun myProfileShowsTheAccountAndEditProfileSavesIt() {
        start("pia") {
            tab("Profile")
            waitFor("@pia")
            waitFor("pia@example.test")
            click("Edit profile")
            waitFor("First name")
            type("First name", "Pia")
            type("Last name", "Moss")
            type("City", "Laval")
            click("Save")
            waitFor("Profile saved")
        }
        val p = stub.profileOf("pia")
        // profileOf returns a map keyed by field name.
        assertEquals(listOf("Pia", "Moss", "Laval"), listOf(p["firstName"], p["lastName"], p["city"]))
    }

    @Test
    fun aPhotoPickedInEditProfileIsUploaded() {
        // A 64-byte file holding bytes 0 through 63, used as the picked image.
        val file = File(context.cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        start("pat") { scenario ->
            tab("Profile")
            click("Edit profile")
            click("Change photo")
            scenario.onActivity { activity ->
                val shadow = shadowOf(activity)
                // The photo picker is an ACTION_GET_CONTENT request for a result, which the test
                // answers with the file's URI.
                val started = shadow.nextStartedActivityForResult
                assertEquals(Intent.ACTION_GET_CONTENT, started.intent.action)
                shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
            compose.waitUntil(30_000) { stub.profileOf("pat")["photoUrl"] != null }
        }
        // The stored photo URL is a server upload path.
        assertTrue(stub.profileOf("pat").getValue("photoUrl").startsWith("/uploads/photos/"))
    }

    private fun openSettings(page: String) {
        // A right swipe across the root opens the main drawer, where Settings lives.
        compose.onRoot().performTouchInput { swipeRight() }
        click("Settings")
        waitFor(page)
        click(page)
        // Security's lists load first, and their end sets the page's status, over an answer that came before it.
        if (page == "Security") compose.waitUntil(30_000) { runCatching { node("Export my data").assertIsEnabled() }.isSuccess }
    }

    @Test
    fun privacySettingsAreSavedAndReadBackOnTheNextVisit() {
        start("ria") { scenario ->
            openSettings("Privacy")
            waitFor("Show my e-mail")
            // The toggle is clicked only once it is enabled, that is, once the page accepts
            // changes.
            compose.waitUntil(30_000) { runCatching { node("Show my e-mail").assertIsEnabled() }.isSuccess }
            click("Show my e-mail")
            // The stub keeps setting values as strings.
            compose.waitUntil(30_000) { stub.privacyOf("ria")["show_email"] == "true" }
            click("private")
            // This save waits for the first one's answer on the main thread, which the wait has to let run.
            compose.waitUntil(30_000) { compose.waitForIdle(); stub.privacyOf("ria")["profile_visibility"] == "private" }
            // Back returns to the Settings list, and opening Privacy again reloads the values from
            // the server.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("Privacy")
            waitFor("Show my e-mail")
            // assertIsOn shows that the saved value was read back.
            compose.waitUntil(30_000) { runCatching { node("Show my e-mail").assertIsOn() }.isSuccess }
        }
    }

    @Test
    fun aLanguagePickIsAppliedAndSavedToTheProfile() {
        start("lea") {
            openSettings("Language")
            waitFor("Français")
            click("Français")
            compose.waitUntil(30_000) { stub.profileOf("lea")["preferredLanguage"] == "fr-CA" }
        }
        // After the activity has closed, the application's locales are fr-CA, so the pick set the
        // app locale through LocaleManager as well as saving it to the profile.
        val locales = context.getSystemService(android.app.LocaleManager::class.java)!!.applicationLocales
        assertEquals("fr-CA", locales.toLanguageTags())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aThemePickIsDrawnAndSavedToTheProfile() {
        // The theme's background as an ARGB int. The NATIVE graphics mode on this test makes
        // view.draw produce real pixels to compare against it.
        val background = ThemePalettes.themesByKey.getValue("theme-05").background.toArgb()
        // drawn renders the window's decor view into a bitmap and reports whether any sampled
        // pixel exactly equals that background.
        fun drawn(scenario: ActivityScenario<MainActivity>): Boolean {
            var found = false
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val b = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
                view.draw(android.graphics.Canvas(b))
                // Samples every 8th pixel in both directions: a 360 by 640 view gives 45 by 80, or
                // 3600 pixels checked.
                found = (0 until b.height step 8).any { y -> (0 until b.width step 8).any { x -> b.getPixel(x, y) == background } }
            }
            return found
        }
        start("tom") { scenario ->
            openSettings("Theme")
            waitFor("Theme 5")
            // Before the pick, that colour must appear nowhere on screen.
            assertFalse(drawn(scenario))
            click("Theme 5")
            compose.waitUntil(30_000) { stub.profileOf("tom")["preferredTheme"] == "theme-05" }
            // waitForIdle lets the new theme recompose before the screen is drawn again.
            compose.waitForIdle()
            assertTrue(drawn(scenario))
        }
    }

    @Test
    fun twoFactorSetUpIsAskedAtSignInAndTurnsOffWithProof() {
        start("tia") {
            tab("Profile")
            click("Two-factor sign-in")
            click("Set up two-factor")
            waitFor("Turn on")
            type("Current password", "secret-pass-1")
            // pendingTwoFactorCode gives a valid code for the secret being set up; !! fails the
            // test if there is none.
            type("Authenticator code", stub.pendingTwoFactorCode("tia")!!)
            click("Turn on")
            waitFor("Two-factor authentication is now active.")
            // The first recovery code must be shown on screen.
            waitFor(stub.recoveryCodes("tia").first())
            openSettings("Sign out")
            waitFor("Log in")
            click("Log in")
            waitFor("Forgot password?")
            // The Email field accepts the username.
            type("Email", "tia")
            type("Password", "secret-pass-1")
            click("Log in")
            waitFor("Two-factor authentication")
            // currentTwoFactorCode gives a code for the now active secret.
            type("Code", stub.currentTwoFactorCode("tia")!!)
            click("Verify")
            waitFor("Unread email: 0")
            tab("Profile")
            click("Two-factor sign-in")
            click("Turn off two-factor")
            // The first Turn off opens a confirmation with Cancel. The second one, made without
            // proof, brings the demand for a password and a fresh code.
            waitFor("Cancel")
            click("Turn off two-factor")
            waitFor("Enter your current password AND a fresh authenticator code (or recovery code) to turn off two-factor.")
            type("Current password", "secret-pass-1")
            // A recovery code is accepted in the authenticator code field.
            type("Authenticator code", stub.recoveryCodes("tia").first())
            click("Turn off two-factor")
            waitFor("Two-factor authentication is off.")
        }
        // With two-factor off, the stub has no current code for the user.
        assertEquals(null, stub.currentTwoFactorCode("tia"))
    }

    @Test
    fun unblockABlockedUser() {
        stub.createAccount("zed", "secret-pass-1")
        start("bea") {
            // The block is added after launch, so the Blocked users page loads with it in place.
            stub.block("bea", "zed")
            openSettings("Blocked users")
            waitFor("zed")
            click("Unblock")
            waitFor("User unblocked")
        }
        // Nobody remains blocked by the user.
        assertEquals(emptyList<String>(), stub.blockedBy("bea"))
    }

    @Test
    fun disconnectAConnectedAppFromTheDrawer() {
        start("cal") {
            // Both apps are connected after launch, before the drawer page loads the list.
            stub.connectApp("cal", "Calendar Sync")
            stub.connectApp("cal", "Photo Backup")
            compose.onRoot().performTouchInput { swipeRight() }
            click("Connected apps")
            waitFor("Calendar Sync")
            // Index 0 is expected to be the first app connected; the wait below confirms that one
            // is gone and the other remains.
            compose.onAllNodesWithText("Disconnect")[0].performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Calendar Sync").fetchSemanticsNodes().isEmpty() }
            waitFor("Photo Backup")
        }
        assertEquals(listOf("Photo Backup"), stub.connectedApps("cal"))
    }

    @Test
    fun securityRevokesASessionAndChangesThePasswordRefusingAWeakOne() {
        start("sam") {
            // Adds a second session, listed by its name and 127.0.0.1.
            stub.signInElsewhere("sam", "Other phone")
            openSettings("Security")
            waitFor("Other phone · 127.0.0.1")
            click("Revoke")
            waitFor("Session revoked")
            type("Current password", "secret-pass-1")
            type("New password", "short")
            // Several nodes carry this text, and the last one is taken as the button.
            compose.onAllNodesWithText("Change password").onLast().performScrollTo().performClick()
            waitFor("Password must be at least 8 characters")
            type("New password", "better-pass-2")
            compose.onAllNodesWithText("Change password").onLast().performScrollTo().performClick()
            compose.waitUntil(30_000) { stub.passwordIs("sam", "better-pass-2") }
        }
        // After one revoke, the count is 1: the test's own session.
        assertEquals(1, stub.sessionCount("sam"))
    }

    @Test
    fun exportMyData() {
        start("eli") {
            openSettings("Security")
            click("Export my data")
            waitFor("Export saved as example-export.json")
        }
        // The app saves to the external Downloads directory, or to filesDir when the external one
        // is null, so the check looks in the same place.
        val file = File(context.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir, "example-export.json")
        // The export is JSON that contains the user's username.
        assertTrue(file.readText().contains("\"username\":\"eli\""))
    }

    @Test
    fun deleteTheAccountNeedsThePasswordAndTheNextStartShowsWelcome() {
        start("dan") {
            openSettings("Security")
            click("Delete account")
            waitFor("Confirm with your current password")
            // Pressed with no password first, which brings the "Enter your current password"
            // prompt.
            compose.onAllNodesWithText("Delete account").onLast().performScrollTo().performClick()
            waitFor("Enter your current password")
            click("Delete account")
            type("Your password", "secret-pass-1")
            compose.onAllNodesWithText("Delete account").onLast().performScrollTo().performClick()
            // Waits until the stub no longer has the account.
            compose.waitUntil(30_000) { !stub.accountExists("dan") }
        }
        // A new launch after deletion opens on the welcome screen, since no session is left.
        ActivityScenario.launch(MainActivity::class.java).use { waitFor("Get started") }
    }

    @Test
    fun deactivateTheAccountSignsOut() {
        start("val") {
            openSettings("Security")
            click("Deactivate account")
            type("Your password", "secret-pass-1")
            compose.onAllNodesWithText("Deactivate account").onLast().performScrollTo().performClick()
            // Deactivating signs out and returns to the welcome screen.
            waitFor("Get started")
        }
        assertTrue(stub.isDeactivated("val"))
    }

    @Test
    fun changeTheEmailAfterAWrongPassword() {
        start("cid") {
            tab("Profile")
            click("Edit profile")
            click("Change e-mail")
            waitFor("Your e-mail address")
            type("New e-mail", "cid.new@example.test")
            type("Current password", "wrong-pass")
            click("Change e-mail")
            // The wrong password is refused, and type then clears the field before the right one
            // is entered.
            waitFor("Current password is wrong")
            type("Current password", "secret-pass-1")
            click("Change e-mail")
            waitFor("Check cid.new@example.test for the verification link.")
        }
        assertEquals("cid.new@example.test", stub.emailOf("cid"))
        // Exactly one mail, of kind verify_email, goes to the new address.
        assertEquals(listOf("verify_email"), stub.sentMail().filter { it.to == "cid.new@example.test" }.map { it.kind })
    }

    @Test
    fun notificationSettingsAreSavedAndReadBackOnTheNextVisit() {
        start("noa") { scenario ->
            openSettings("Notifications")
            // The page accepts changes only once its toggles are enabled.
            compose.waitUntil(30_000) { runCatching { node("Text messages").assertIsEnabled() }.isSuccess }
            click("Text messages")
            click("Quiet hours")
            type("Quiet from (HH:MM)", "23:30")
            // The quiet start time is saved as HH:MM text.
            compose.waitUntil(30_000) { stub.notificationsOf("noa")["quiet_start"] == "23:30" }
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("Notifications")
            compose.waitUntil(30_000) { runCatching { node("Text messages").assertIsOn() }.isSuccess }
        }
        // The SMS switch is saved as "true".
        assertEquals("true", stub.notificationsOf("noa")["sms_enabled"])
    }

    @Test
    fun emailSettingsAreSavedAndReadBackOnTheNextVisit() {
        start("ema") { scenario ->
            tab("Profile")
            click("E-mail settings")
            waitFor("ema@example.test")
            compose.waitUntil(30_000) { runCatching { node("Send me a digest").assertIsEnabled() }.isSuccess }
            click("Send me a digest")
            // The digest starts on; one tap saves "false".
            compose.waitUntil(30_000) { stub.notificationsOf("ema")["email_digest"] == "false" }
            waitFor("Saved") // the app has the answer (and has dropped its cached user)
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            click("E-mail settings")
            compose.waitUntil(30_000) { runCatching { node("Send me a digest").assertIsOff() }.isSuccess }
        }
    }

    @Test
    fun verificationsWithTheServersProviders() {
        // A 64-byte file used as the ID document.
        val file = File(context.cacheDir, "id.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        start("ver") { scenario ->
            tab("Profile")
            click("Verification")
            click("Verify my ID")
            waitFor("ID verification requested. Please upload your government ID.")
            click("Upload my ID")
            scenario.onActivity { activity ->
                val shadow = shadowOf(activity)
                // The ID upload uses the same picked-for-result flow as the photo, answered with
                // the file's URI.
                val started = shadow.nextStartedActivityForResult
                shadow.receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            }
            waitFor("ID document uploaded. We will review it.")
            click("Background check with Records Scan")
            waitFor("Background check requested with Records Scan")
            click("Harbour Insurance")
            click("Add insurance")
            // After a provider is picked, adding with no policy number is refused.
            waitFor("Policy number is required")
            type("Policy number", "HB-123")
            type("Coverage amount", "100000")
            click("Add insurance")
            waitFor("Insurance added successfully")
        }
        // The insurance entry joins the provider's name and the policy number with a space.
        assertEquals(mapOf("id" to "uploaded", "background" to "Records Scan", "insurance" to "Harbour Insurance HB-123"), stub.verificationsOf("ver"))
    }
}
