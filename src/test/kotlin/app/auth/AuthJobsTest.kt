/*
 * Drives the sign-in, two-factor, registration, password-reset and sign-out jobs end to end under
 * Robolectric. Each test seeds accounts or a stored session on TestBackend, launches MainActivity,
 * then clicks and types by visible text. Every helper first waits up to 30 000 ms for its text to
 * appear, so the steps follow the screens as they load instead of fixed delays. Anything the
 * program must find when it starts is set up before launch. Checks on the mail the stub recorded
 * run after the scenario has closed.
 */
package app.auth

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import android.content.Context
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The account jobs, from the program's start, through its screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest {
    /**
     * The empty rule attaches to whatever Compose host the launched activity sets up, which is why
     * each test starts the activity itself through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()
    /**
     * The stub the program talks to in these tests: tests seed accounts on it and read back the
     * mail it recorded.
     */
    private val stub = TestBackend.stub

    /**
     * Each call launches a fresh MainActivity, runs the steps and closes the scenario when they
     * end or throw, so two calls in one test are two separate starts of the program.
     */
    private fun start(block: () -> Unit) = ActivityScenario.launch(MainActivity::class.java).use { block() }

    /**
     * Polls until at least one node shows exactly this text; if none does within 30 000 ms,
     * waitUntil throws and the test fails.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Scrolls to the node first where it sits in a scrolling form. */
    private fun node(text: String) = compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }

    /**
     * The field's label is awaited first. The value is then added to the field's current text
     * rather than replacing it, which is why the tests clear a field before typing into it again.
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).performTextInput(value) }

    /**
     * onNodeWithText needs exactly one match, so the text must be unique on screen when it is
     * clicked.
     */
    private fun click(text: String) { waitFor(text); node(text).performClick() }

    /**
     * The welcome screen's Log in opens the form, whose submit button has the same label; only the
     * Forgot password? link shows the form is up.
     */
    private fun openLogin() {
        click("Log in")
        waitFor("Forgot password?")
    }

    @Test
    fun signInWithEmailAndPasswordOpensHome() {
        // Seeded before launch so the sign-in below can succeed; home is recognised by its
        // unread-mail line.
        stub.createAccount("ann", "secret-pass-1")
        start {
            openLogin()
            type("Email", "ann@example.test")
            type("Password", "secret-pass-1")
            click("Log in")
            waitFor("Unread email: 0")
        }
    }

    @Test
    fun wrongPasswordShowsTheServersErrorAndEmptyFieldIsRefused() {
        stub.createAccount("bob", "secret-pass-1")
        start {
            openLogin()
            type("Email", "bob@example.test")
            // With the password still empty, the submit button must be disabled, so no request can
            // go out.
            compose.onNodeWithText("Log in").assertIsNotEnabled()
            type("Password", "wrong-pass")
            click("Log in")
            waitFor("Wrong username or password")
        }
    }

    @Test
    fun secondFactorWrongCodeThenRightCodeOpensHome() {
        // twoFactor = true makes the stub ask for a second factor after the password, which brings
        // up the verification screen.
        stub.createAccount("cat", "secret-pass-1", twoFactor = true)
        start {
            openLogin()
            // A bare username goes into the Email field, and sign-in is expected to accept it.
            type("Email", "cat")
            type("Password", "secret-pass-1")
            click("Log in")
            waitFor("Two-factor authentication")
            type("Code", "000000")
            click("Verify")
            waitFor("Wrong verification code")
            // Cleared first because type adds to any text already in the field.
            node("Code").performTextClearance()
            // The stub hands back the code it currently expects for this account; !! fails the
            // test if it has none.
            type("Code", stub.currentTwoFactorCode("cat")!!)
            click("Verify")
            waitFor("Unread email: 0")
        }
    }

    @Test
    fun backFromTheSecondFactorStaysOnLoginAndASecondSignInAsksAgain() {
        stub.createAccount("jo", "secret-pass-1", twoFactor = true)
        // Launched directly instead of through start, because the scenario is needed to press Back
        // on the activity.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            openLogin()
            type("Email", "jo")
            type("Password", "secret-pass-1")
            click("Log in")
            waitFor("Two-factor authentication")
            // Back goes through the activity's OnBackPressedDispatcher, as a system Back press
            // would.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitFor("Forgot password?")
            // Lets pending recomposition settle, so the count of verification screens, which must
            // be zero, is read after Back has fully taken effect.
            compose.waitForIdle()
            assertEquals(0, compose.onAllNodesWithText("Two-factor authentication").fetchSemanticsNodes().size)
            // Both fields are cleared so the retyped values don't add to text still in them.
            node("Email").performTextClearance()
            node("Password").performTextClearance()
            type("Email", "jo")
            type("Password", "secret-pass-1")
            click("Log in")
            // A second sign-in must show the challenge again instead of treating the abandoned one
            // as passed.
            waitFor("Two-factor authentication")
        }
    }

    @Test
    fun secondFactorRefusesAnEmptyCodeAndAnEndedChallengeReturnsToLogin() {
        stub.createAccount("ike", "secret-pass-1", twoFactor = true)
        start {
            openLogin()
            type("Email", "ike")
            type("Password", "secret-pass-1")
            click("Log in")
            waitFor("Two-factor authentication")
            // An empty submission must show the hint about the code's format.
            click("Verify")
            waitFor("Enter a 6-digit code or a recovery code.")
            type("Code", "000000")
            // Four wrong codes are sent one after another, each finished before the next click.
            repeat(4) {
                click("Verify")
                waitFor("Verify") // the button shows its label again once the answer is in
            }
            // The fifth wrong code is expected to end the challenge and bring back the login form.
            click("Verify")
            waitFor("Forgot password?")
        }
    }

    @Test
    fun registerANewAccountOpensHome() {
        start {
            click("Get started")
            waitFor("Create account")
            type("First name", "Dee")
            type("Last name", "Ray")
            type("Username", "dee")
            type("Email", "dee@example.test")
            type("Password", "secret-pass-1")
            type("Confirm password", "secret-pass-1")
            type("City", "Montreal")
            type("Province", "QC")
            click("Sign up")
            waitFor("Unread email: 0")
        }
        // Checked after the scenario closes: exactly one mail, of kind verify_email, went to the
        // new account's address.
        assertEquals(listOf("verify_email"), stub.sentMail().filter { it.to == "dee@example.test" }.map { it.kind })
    }

    @Test
    fun registerRefusesMissingFieldsInTheFormsOrderAndATakenUsername() {
        stub.createAccount("fay", "secret-pass-1")
        start {
            click("Get started")
            waitFor("Create account")
            // An empty form must first be refused for the account fields, and only once those are
            // filled for the names, which shows the order of the checks.
            click("Sign up")
            waitFor("Email, password and username required")
            type("Username", "fay")
            type("Email", "fay2@example.test")
            type("Password", "secret-pass-1")
            type("Confirm password", "secret-pass-1")
            click("Sign up")
            waitFor("First and last name required")
            type("First name", "Fay")
            type("Last name", "Lee")
            type("City", "Montreal")
            type("Province", "QC")
            click("Sign up")
            // The username was seeded above, so the last submission is refused as taken.
            waitFor("Username is already taken")
        }
    }

    @Test
    fun requestAPasswordReset() {
        stub.createAccount("eve", "secret-pass-1")
        start {
            openLogin()
            click("Forgot password?")
            waitFor("Send reset link")
            // A username is typed in the reset form, and the mail is expected at that account's
            // address.
            type("Email", "eve")
            click("Send reset link")
            waitFor("Password reset requested. Check your email.")
        }
        assertEquals(listOf("password_reset"), stub.sentMail().filter { it.to == "eve@example.test" }.map { it.kind })
    }

    @Test
    fun signOutFromTheDrawersSettingsReturnsToWelcomeAndTheNextStartShowsWelcome() {
        // The session is stored through the application context before launch, so the program
        // opens on home without the login screens.
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), "gus", "secret-pass-1")
        start {
            waitFor("Unread email: 0")
            // A right swipe across the root opens the main drawer.
            compose.onRoot().performTouchInput { swipeRight() }
            click("Settings")
            waitFor("Sign out")
            click("Sign out")
            waitFor("Get started")
        }
        // A new launch after sign-out must still open on welcome, so the sign-out outlasts the
        // activity.
        start { waitFor("Get started") }
    }

    @Test
    fun resendTheVerificationEmailFromTheHelperDrawer() {
        // emailVerified = false leaves the account unverified, so the verification job has
        // something to resend.
        TestBackend.signIn(ApplicationProvider.getApplicationContext<Context>(), "hal", "secret-pass-1", emailVerified = false)
        start {
            waitFor("Unread email: 0")
            // A tap 5 px in from the left edge at mid-height opens the helper drawer; the main
            // drawer is opened by a swipe instead.
            compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
            click("Verification")
            waitFor("Resend verification email")
            click("Resend verification email")
            waitFor("Verification email sent. Check your inbox.")
        }
        assertEquals(listOf("verify_email"), stub.sentMail().filter { it.to == "hal@example.test" }.map { it.kind })
    }
}
