/*
 * Regression tests that drive MainActivity under Robolectric through a Compose rule, with data
 * seeded in TestBackend.stub. Each test signs a user in, seeds accounts, tasks or agreements in
 * the stub, and launches the activity. The launch either carries the push action_url extra that
 * the messaging service sets, or waits for the home screen. The test then moves through the
 * drawer, deep links and buttons, and checks both the text on screen and the state the stub
 * recorded. Payments are finished by catching the Stripe sheet launch in pay and feeding back a
 * Completed result.
 */
package app.agreement

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.createAgreement
import stubs.payCompletionCharge
import stubs.postTask
import stubs.sendRequest

/** The menus' links to agreements and direct invoices, and faults of agreements and payments seen in use, mended. */
@RunWith(RobolectricTestRunner::class)
class AgreementFixesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Without a url, the block waits until "Unread email: 0" shows, so the home screen has loaded
     * before any drawer swipe. With a url, the block starts at once. use closes the scenario when
     * the block ends or throws.
     */
    private fun start(url: String? = null, block: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).apply { url?.let { putExtra("telbetec.push.action_url", it) } })
            .use { if (url == null) waitFor("Unread email: 0"); block(it) }

    /**
     * With substring=false only nodes whose whole text equals the given text are counted, so a
     * longer label that merely contains it does not count.
     */
    private fun count(text: String, substring: Boolean = true) = compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().size

    /**
     * Polls for up to 30 seconds and fails the test with a timeout if the text never appears.
     */
    private fun waitFor(text: String, substring: Boolean = true) = compose.waitUntil(30_000) { count(text, substring) > 0 }

    private fun click(text: String) {
        waitFor(text)
        // onFirst picks the first of several matches. performScrollTo throws for nodes outside a
        // scrolling container, so runCatching ignores that failure and clicks anyway.
        compose.onAllNodesWithText(text).onFirst().also { runCatching { it.performScrollTo() } }.performClick()
    }

    private fun drawer(item: String) {
        // Swipes right across the whole screen to open the drawer before clicking the item.
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    /** Answers the Stripe payment sheet the app started with a payment, once [paid] has run. */
    private fun pay(scenario: ActivityScenario<MainActivity>, paid: () -> Unit = {}) {
        var sheet: Intent? = null
        // Each poll takes the next activity started for a result, so activities started before the
        // payment sheet are used up and skipped until a class name ending in PaymentSheetActivity
        // is seen.
        compose.waitUntil(30_000) {
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivityForResult?.intent
                if (started?.component?.className?.endsWith("PaymentSheetActivity") == true) sheet = started
            }
            sheet != null
        }
        // Runs before the result is delivered, so the stub already holds the payment when the app
        // reacts to the completed sheet.
        paid()
        // The sheet's Result type is loaded by name and built around PaymentSheetResult.Completed,
        // giving the Parcelable that the extra below carries.
        val result = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
            .getConstructor(PaymentSheetResult::class.java).newInstance(PaymentSheetResult.Completed) as Parcelable
        scenario.onActivity {
            // Delivers RESULT_OK to the activity as the answer to the captured sheet intent, as if
            // the user had paid.
            shadowOf(it).receiveResult(sheet, Activity.RESULT_OK, Intent().putExtra("com.stripe.android.paymentsheet.PaymentSheetContract.extra_result", result))
        }
    }

    @Test
    fun myTasksOpensMyAgreementsAndTheWalletMyDirectInvoices() {
        TestBackend.signIn(context, "fix-menus", "secret-pass-1")
        stub.createAccount("fix-menus-helper", "secret-pass-1")
        stub.createAgreement("fix-menus", "fix-menus-helper", "Tile the bathroom")
        start {
            drawer("My tasks")
            click("My agreements")
            waitFor("Tile the bathroom")
            drawer("Wallet balance")
            click("Direct invoices")
            waitFor("New invoice")
            drawer("Wallet balance")
            click("New invoice")
            waitFor("What the invoice is for")
        }
    }

    @Test
    fun onceARequestIsAcceptedTheOtherRequestsCanNoLongerBeAccepted() {
        TestBackend.signIn(context, "fix-acc", "secret-pass-1")
        val task = stub.postTask("fix-acc", "Assemble the wardrobe")
        stub.createAccount("fix-acc-h1", "secret-pass-1")
        stub.createAccount("fix-acc-h2", "secret-pass-1")
        stub.sendRequest("fix-acc-h1", task, null)
        stub.sendRequest("fix-acc-h2", task, null)
        start("/tasks/$task") {
            waitFor("Requests: 2")
            click("Accept")
            waitFor("Agreement: scheduled")
            // Lets the recomposition that follows the status change finish before counting.
            compose.waitForIdle()
            assertEquals(0, count("Accept", substring = false))
        }
    }

    @Test
    fun afterANoShowTheHelperIsNoLongerOfferedACheckIn() {
        TestBackend.signIn(context, "fix-ns-helper", "secret-pass-1")
        stub.createAccount("fix-ns-client", "secret-pass-1")
        val id = stub.createAgreement("fix-ns-client", "fix-ns-helper", "Prune the hedge")
        start("/agreements/$id") {
            waitFor("Check in")
            click("Mark a no-show")
            waitFor("Agreement: no_show")
            compose.waitUntil(30_000) { count("Check in", substring = false) == 0 }
        }
    }

    @Test
    fun aFixedPriceJobShowsItsPriceAndWhatWasCharged() {
        stub.stripePublishableKey = "pk_test_fix"
        TestBackend.signIn(context, "fix-pay", "secret-pass-1")
        stub.createAccount("fix-pay-helper", "secret-pass-1")
        val id = stub.createAgreement("fix-pay", "fix-pay-helper", "Repair the fence", price = 75.0)
        // The finally block puts the stub's publishable key back even when an assertion fails.
        try {
            start("/agreements/$id") { scenario ->
                waitFor("Fixed price")
                waitFor("$75.00 CAD")
                assertEquals(0, count("Hourly payment"))
                click("Mark job complete")
                pay(scenario) { stub.payCompletionCharge(id) }
                waitFor("Agreement: completed")
                // The exact-match "$75.00" is the amount charged, shown apart from the CAD price
                // line.
                waitFor("$75.00", substring = false)
            }
        } finally {
            stub.stripePublishableKey = null
        }
    }

    @Test
    fun anAcceptedRequestOnATaskWithABudgetIsPricedAtTheBudgetsMaximum() {
        TestBackend.signIn(context, "fix-bud", "secret-pass-1")
        stub.createAccount("fix-bud-helper", "secret-pass-1")
        start { scenario ->
            drawer("My tasks")
            click("Post a task")
            fun type(label: String, value: String) { waitFor(label); compose.onNodeWithText(label).performTextInput(value) }
            type("Title", "Sand and oil the patio table")
            type("Area", "Villeray")
            click("Hourly")
            type("Budget minimum", "60")
            type("Budget maximum", "80")
            click("Post task")
            waitFor("Edit task")
            // Reads the task id under the store's lock, because the app's requests change the
            // store from other threads. single fails unless exactly one task has this title.
            val task = synchronized(stub.store) { stub.store.tasks.values.single { it.title == "Sand and oil the patio table" }.id }
            stub.sendRequest("fix-bud-helper", task, null)
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("tasks/$task") }
            click("Accept")
            waitFor("Agreement: scheduled")
            waitFor("Fixed price")
            waitFor("$80.00 CAD")
        }
    }

    @Test
    fun myTasksOpenedAgainFromTheDrawerShowsTheTaskScheduledOnceARequestIsAccepted() {
        TestBackend.signIn(context, "fix-mine", "secret-pass-1")
        val task = stub.postTask("fix-mine", "Patch the drywall")
        stub.createAccount("fix-mine-helper", "secret-pass-1")
        stub.sendRequest("fix-mine-helper", task, null)
        start { scenario ->
            drawer("My tasks")
            waitFor("open · Montréal")
            drawer("Task history")
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("tasks/$task") }
            click("Accept")
            waitFor("Agreement: scheduled")
            drawer("My tasks")
            waitFor("scheduled · Montréal")
        }
    }

    @Test
    fun aPaidSubscriptionNoLongerAsksToCompleteThePayment() {
        stub.stripePublishableKey = "pk_test_fix"
        TestBackend.signIn(context, "fix-sub", "secret-pass-1")
        try {
            start { scenario ->
                drawer("Subscription")
                click("Choose Plus")
                waitFor("Complete payment to activate")
                pay(scenario)
                waitFor("Subscription active")
                waitFor("Your plan: Plus (active)")
                assertEquals(0, count("Complete payment to activate"))
            }
        } finally {
            stub.stripePublishableKey = null
        }
    }
}
