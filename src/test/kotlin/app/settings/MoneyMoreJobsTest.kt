/*
 * Launches MainActivity under Robolectric with a push link extra, so each test starts on the
 * screen it checks, and then compares the screen with TestBackend.stub's records. answerSheet
 * handles the Stripe payment sheet: it waits for the sheet's start intent, runs the caller's
 * opened step, and then delivers a result built by reflection. waitFor matches by substring, and
 * on timeout it fails with the text of every node on screen. click waits by substring but then
 * needs a node whose whole text matches.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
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
import stubs.agreementStatus
import stubs.createAgreement
import stubs.movements
import stubs.paidInvoiceWithFailedAccounting
import stubs.payCompletionCharge

/** More money jobs: paying for a job through Stripe's payment sheet; the payments policy; a direct invoice's accounting retried. */
@RunWith(RobolectricTestRunner::class)
class MoneyMoreJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Every launch carries the link extra. use closes the scenario once block returns, even when
     * block throws.
     */
    private fun start(url: String, block: (ActivityScenario<MainActivity>) -> Unit) =
        ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java).putExtra("telbetec.push.action_url", url)).use(block)

    private fun waitFor(text: String) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        throw AssertionError("'$text' not on screen: " + screen(), e)
    }

    /**
     * An empty substring matches every node with text. Each node's text parts are joined with the
     * default ", " separator.
     */
    private fun screen() = compose.onAllNodes(androidx.compose.ui.test.hasText("", substring = true)).fetchSemanticsNodes()
        .map { n -> n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].joinToString { it.text } }

    private fun click(text: String) {
        waitFor(text)
        // onNodeWithText here matches whole text, so the text passed in must be a node's full text
        // even though the wait above accepts a part.
        compose.onNodeWithText(text).also { runCatching { it.performScrollTo() } }.performClick()
    }

    /** Answers the Stripe payment sheet the app started (Robolectric records its start) with [result], once [opened] has run. */
    private fun answerSheet(scenario: ActivityScenario<MainActivity>, result: PaymentSheetResult, opened: () -> Unit = {}) {
        var sheet: Intent? = null
        compose.waitUntil(30_000) {
            scenario.onActivity {
                val started = shadowOf(it).nextStartedActivityForResult?.intent
                if (started?.component?.className?.endsWith("PaymentSheetActivity") == true) sheet = started
            }
            sheet != null
        }
        // opened runs after the sheet's intent is seen and before its result arrives, so the stub
        // can be changed as if the sheet had already charged.
        opened()
        // The contract's result class is reached by name and built with the constructor that takes
        // a PaymentSheetResult.
        val answer = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
            .getConstructor(PaymentSheetResult::class.java).newInstance(result) as Parcelable
        scenario.onActivity {
            shadowOf(it).receiveResult(sheet, Activity.RESULT_OK,
                Intent().putExtra("com.stripe.android.paymentsheet.PaymentSheetContract.extra_result", answer))
        }
    }

    @Test
    fun completingAPricedJobPaysThroughThePaymentSheetWhereACancelledSheetPaysNothing() {
        // A key enables the sheet; the finally block sets it back to null for later tests.
        stub.stripePublishableKey = "pk_test_money"
        TestBackend.signIn(context, "payer", "secret-pass-1")
        stub.createAccount("payee", "secret-pass-1")
        // createAgreement returns the id that goes into the agreement link.
        val id = stub.createAgreement("payer", "payee", "Clean the gutters", price = 60.0)
        try {
            start("/agreements/$id") { scenario ->
                waitFor("Agreement: scheduled")
                waitFor("Charged so far")
                click("Mark job complete")
                answerSheet(scenario, PaymentSheetResult.Canceled)
                waitFor("Payment canceled")
                // A Canceled sheet leaves the agreement "scheduled", with null as the second
                // element, and no money movements for the payer.
                assertEquals("scheduled" to null, stub.agreementStatus(id))
                assertEquals(emptyList<Pair<String, Double>>(), stub.movements("payer"))
                click("Mark job complete")
                // Stripe takes the payment of the intent the sheet shows.
                answerSheet(scenario, PaymentSheetResult.Completed) { stub.payCompletionCharge(id) }
                waitFor("Job marked complete.")
                waitFor("Agreement: completed")
            }
            assertEquals("completed" to null, stub.agreementStatus(id))
            // The 60.00 price appears as -60.0 on the payer's side and +60.0 on the payee's.
            assertEquals(listOf("payment" to -60.0), stub.movements("payer"))
            assertEquals(listOf("earning" to 60.0), stub.movements("payee"))
        } finally {
            stub.stripePublishableKey = null
        }
    }

    @Test
    fun thePaymentsPolicyShowsTheServersFeesAndTimes() {
        TestBackend.signIn(context, "polly", "secret-pass-1")
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor("Unread email: 0")
            // The app's own router opens the page (the profile menu's link to it has its test in SettingsMessagingFixesJobsTest).
            scenario.onActivity { it.deepLinkRouter.navigator.navigate("payments-policy") }
            // These figures are the ones the screen received from the server.
            waitFor("Helper fee: 5.0%")
            waitFor("Task amounts from 5.00 to 10000.00")
            waitFor("Payouts arrive within 3 business days")
        }
    }

    @Test
    fun aPaidInvoiceWhoseAccountingFailedIsRetriedAndThePayoutBooked() {
        TestBackend.signIn(context, "ina", "secret-pass-1")
        // 10_000 shows as CAD 100.00 below, so the seeded amount is in hundredths.
        stub.paidInvoiceWithFailedAccounting("ina", "Deck staining", 10_000)
        start("/invoices") {
            click("Deck staining  CAD 100.00  paid_pending_accounting")
            waitFor("Paid; its accounting has not gone through yet")
            click("Retry accounting")
            waitFor("Status: paid_accounting_completed")
        }
        // After the retry, the helper is booked 95.00 of the 100.00 invoice, which is 5.00 less.
        assertEquals(listOf("earning" to 95.0), stub.movements("ina"))
    }
}
