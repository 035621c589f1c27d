/*
 * Runs the wallet, receipt, expense, card, billing address, earnings, invoice, subscription and
 * payout screens from a fresh MainActivity launch under Robolectric, seeding TestBackend.stub
 * before and reading it after. Each test signs in first, may record transactions in the stub, and
 * then calls start once or more. Every start is a separate activity launch, so a later one shows
 * what the server kept rather than what the screen still held. Navigation uses two drawers: drawer
 * swipes right across the root, and helperDrawer taps near the left edge. waitFor prints the whole
 * semantics tree before rethrowing, so a timeout shows where the screen stopped.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import com.stripe.android.paymentsheet.PaymentSheetResult
import org.robolectric.Shadows.shadowOf
import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import ca.telbetec.mobile.MainActivity
import ca.telbetec.mobile.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.recordTransaction

/** The money jobs, from the program's start, through their screens, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val stub = TestBackend.stub
    /**
     * A getter, so each use asks the current Robolectric application for its context instead of
     * keeping one from construction.
     */
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    private fun signIn(user: String) = TestBackend.signIn(context, user, "secret-pass-1")

    /** Starts the program; [pushUrl] is a push notification's link in the launch intent. */
    private fun start(pushUrl: String? = null, block: () -> Unit) {
        // The extra is added only when a link is given. A launch with a link is expected to land
        // on that link's screen, so the home-text wait below is skipped for it.
        val intent = Intent(context, MainActivity::class.java).apply { pushUrl?.let { putExtra("telbetec.push.action_url", it) } }
        ActivityScenario.launch<MainActivity>(intent).use {
            if (pushUrl == null) waitFor("Unread email: 0")
            block()
        }
    }

    /**
     * Matches the whole text unless substring is set. On timeout it prints the full tree to
     * unlimited depth, or the error from printing if that fails, and then rethrows the original
     * failure.
     */
    private fun waitFor(text: String, substring: Boolean = false) = try {
        compose.waitUntil(30_000) { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: Throwable) {
        println("DEBUG screen: " + runCatching { compose.onAllNodes(androidx.compose.ui.test.isRoot()).printToString(Int.MAX_VALUE) }.getOrElse { it.toString() })
        throw e
    }

    /**
     * performScrollTo fails for a node with no scrollable parent; runCatching ignores that and
     * returns the same node.
     */
    private fun node(text: String, substring: Boolean = false) =
        compose.onNodeWithText(text, substring).also { runCatching { it.performScrollTo() } }

    /**
     * performClick fails at once if no node matches, so the wait has to come first.
     */
    private fun click(text: String, substring: Boolean = false) { waitFor(text, substring); node(text, substring).performClick() }

    /**
     * The field is found by its label text. performTextInput adds to whatever the field already
     * holds, which is why tests clear a field before typing into it again.
     */
    private fun type(label: String, value: String) { waitFor(label); node(label).performTextInput(value) }

    private fun drawer(item: String) {
        // A right swipe across the root opens the main drawer.
        compose.onRoot().performTouchInput { swipeRight() }
        click(item)
    }

    private fun helperDrawer(item: String) {
        // A tap 5 px in from the left edge at mid height opens the helper drawer instead.
        compose.onRoot().performTouchInput { click(Offset(left + 5f, centerY)) }
        click(item)
    }

    @Test
    fun walletShowsTheBalanceAndOpensTheTransactions() {
        signIn("wally")
        stub.recordTransaction("wally", "earning", 40.0, description = "Lawn mowing")
        // An earning of 40.00 and a fee of -4.50 give the available balance 35.50 checked below.
        stub.recordTransaction("wally", "fee", -4.5, description = "Service fee")
        start {
            drawer("Wallet balance")
            waitFor("Available: CAD 35.50")
            click("All transactions")
            waitFor("Lawn mowing  CAD 40.00")
            // Amounts show two decimals and keep their sign, after the description and two spaces.
            click("Service fee  CAD -4.50")
            waitFor("Status: completed")
        }
    }

    @Test
    fun aPaymentsReceiptOpensFromTheWalletAndIsEmailedAgain() {
        signIn("rita")
        // The payment is recorded as -25.00, but the receipt list shows 25.00 without the sign.
        // Substring matching allows the row to carry more text.
        stub.recordTransaction("rita", "payment", -25.0, description = "Snow removal")
        start {
            drawer("Wallet balance")
            waitFor("Receipts")
            click("Receipts")
            waitFor("Snow removal  CAD 25.00", substring = true)
            click("Snow removal  CAD 25.00", substring = true)
            waitFor("Total: CAD 25.00")
            click("Email receipt again")
            waitFor("Receipt queued for email")
        }
        // Runs after the scenario closes: mail to this user's address must be exactly one item, of
        // kind "receipt", from the resend.
        assertEquals(listOf("receipt"), stub.sentMail().filter { it.to == "rita@example.test" }.map { it.kind })
    }

    @Test
    fun addEditAndRemoveAnExpenseWhereAZeroAmountIsRefused() {
        signIn("exa")
        start {
            helperDrawer("Expenses")
            waitFor("Add expense")
            // The "supplies" category is chosen first; it reappears in the saved row's text.
            click("supplies")
            type("Amount", "0")
            type("Description", "Garden gloves")
            // With a description present and an amount of 0, the add button is disabled, so the
            // refusal comes from the amount alone.
            compose.onNodeWithText("Add expense").assertIsNotEnabled()
            // Cleared before retyping because typing adds to the "0" already in the field.
            node("Amount").performTextClearance()
            type("Amount", "12.5")
            click("Add expense")
            waitFor("Garden gloves  supplies  CAD 12.50")
            // "(1)" is the number of expenses behind the total.
            waitFor("Total: CAD 12.50 (1)")
            click("Edit")
            node("Amount").performTextClearance()
            type("Amount", "15")
            click("Save expense")
            waitFor("Garden gloves  supplies  CAD 15.00")
            click("Remove")
            waitFor("Expense removed")
            // After removal, no node carries the edited row's text.
            compose.onNodeWithText("Garden gloves  supplies  CAD 15.00").assertDoesNotExist()
        }
    }

    @Test
    fun addTwoCardsChooseTheDefaultAndRemoveOneWhereABadCardIsRefused() {
        signIn("pam")
        start {
            drawer("Payment methods")
            waitFor("Add card")
            type("Card brand", "Visa")
            type("Last 4 digits", "42")
            type("Expiry (MM/YYYY)", "12/2030")
            click("Add card")
            // The two-digit value comes back as an error message after the app's prefix. The form
            // stays filled, so only the digits are cleared and retyped.
            waitFor("Unable to add payment method: last4 must be 4 digits")
            node("Last 4 digits").performTextClearance()
            type("Last 4 digits", "4242")
            click("Add card")
            // The first card added becomes the default.
            waitFor("Visa •••• 4242 (default)")
            type("Card brand", "Amex")
            type("Last 4 digits", "1005")
            type("Expiry (MM/YYYY)", "01/2031")
            click("Add card")
            waitFor("Amex •••• 1005")
            // onNodeWithText needs exactly one match, so at this point only the non-default card
            // offers Make default.
            click("Make default")
            waitFor("Amex •••• 1005 (default)")
            // Index 0 is expected to be the Visa card, now not the default. The wait below
            // confirms that no Visa text is left.
            compose.onAllNodesWithText("Remove method")[0].performClick()
            compose.waitUntil(30_000) { compose.onAllNodesWithText("Visa", substring = true).fetchSemanticsNodes().isEmpty() }
        }
    }

    @Test
    fun saveTheBillingAddressWhereAMissingPostalCodeIsRefused() {
        signIn("bea")
        start {
            drawer("Billing address")
            waitFor("Save billing address")
            type("Address line 1", "12 Elm St")
            type("City", "Halifax")
            type("Province or state", "NS")
            type("Country", "CA")
            click("Save billing address")
            // The missing postal code is refused with a field error. The other fields keep their
            // text, so only the postal code is added.
            waitFor("Field 'postalCode' is required")
            type("Postal code", "B3H 1A1")
            click("Save billing address")
            waitFor("Billing address saved")
        }
        // A second launch reloads the page, so the postal code shown is the one the server saved.
        start {
            drawer("Billing address")
            waitFor("B3H 1A1")
        }
    }

    @Test
    fun earningsShowTheDashboardProjectionTaxReportAndTimeline() {
        signIn("ern")
        stub.recordTransaction("ern", "earning", 60.0, description = "Painting")
        stub.recordTransaction("ern", "earning", 30.0, description = "Moving")
        // The fee does not count toward earnings: the gross is 60.00 + 30.00 = 90.00 from 2 jobs,
        // and the projection matches it.
        stub.recordTransaction("ern", "fee", -9.0, description = "Service fee")
        start {
            helperDrawer("Earnings")
            waitFor("Total earnings: CAD 90.00 from 2 jobs")
            waitFor("Projected this month: CAD 90.00")
            // The tax report heading carries the current year.
            waitFor("Tax report ${java.time.Year.now().value}: gross CAD 90.00")
            // The timeline groups by week, keyed by the Monday of the current ISO week in UTC;
            // with(DayOfWeek.MONDAY) moves back to that Monday.
            val week = java.time.LocalDate.now(java.time.ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY)
            waitFor("$week  CAD 90.00")
        }
    }

    @Test
    fun createADirectInvoiceShowItsPayLinkAndCancelItWhereAZeroAmountIsRefused() {
        signIn("ivy")
        // With a link, start skips the home wait and the launch opens the invoices screen
        // directly.
        start(pushUrl = "/invoices") {
            waitFor("New invoice")
            click("New invoice")
            type("What the invoice is for", "Fence repair")
            type("Amount (CAD)", "0")
            click("Create invoice")
            // An amount of 0 is refused with a minimum of 1.00.
            waitFor("Amount must be at least 1.00")
            node("Amount (CAD)").performTextClearance()
            type("Amount (CAD)", "80")
            click("Create invoice")
            waitFor("Status: pending")
            // An 80.00 invoice pays out 76.00, that is 4.00 less.
            waitFor("You receive: CAD 76.00")
            click("Show QR code")
            waitFor("Scan to pay CAD 80.00")
            // The QR screen shows a payment link containing "/pay/", matched as a substring.
            waitFor("/pay/", substring = true)
            compose.onNodeWithText("Scan to pay CAD 80.00").assertExists()
        }
        // A new launch lists the saved invoice as description, amount and status joined by two
        // spaces.
        start(pushUrl = "/invoices") {
            waitFor("Fence repair  CAD 80.00  pending")
            click("Fence repair  CAD 80.00  pending")
            waitFor("Cancel invoice")
            click("Cancel invoice")
            waitFor("Status: cancelled")
        }
    }

    @Test
    fun aPaidTierWithoutPaymentsConfiguredIsNotCharged() {
        // With no publishable key, choosing a paid tier shows "Payments are not available" instead
        // of opening the payment sheet.
        stub.stripePublishableKey = null
        signIn("sue")
        start {
            drawer("Subscription")
            waitFor("Your plan: Free (none)")
            waitFor("Pro  CAD 24.99 / month")
            click("Choose Pro")
            waitFor("Payments are not available")
            // After the refusal the plan is still Free.
            compose.onNodeWithText("Your plan: Free (none)").assertExists()
        }
    }

    @Test
    fun upgradeThroughThePaymentSheetThenCancel() {
        // A key turns on the payment-sheet path. The finally block sets it back to null, so the
        // value does not carry into other tests that use TestBackend.stub.
        stub.stripePublishableKey = "pk_test_money"
        signIn("sid")
        try {
            // Launched directly rather than through start, because the body needs the scenario to
            // reach the activity's Robolectric shadow.
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                waitFor("Unread email: 0")
                drawer("Subscription")
                waitFor("Choose Plus")
                click("Choose Plus")
                // Stripe's sheet is another activity: Robolectric records its start, and this test answers it as paid.
                var sheet: Intent? = null
                // Polls the shadow for activities started for a result, keeping the intent whose
                // target class name ends in PaymentSheetActivity.
                compose.waitUntil(30_000) {
                    scenario.onActivity {
                        val started = shadowOf(it).nextStartedActivityForResult?.intent
                        if (started?.component?.className?.endsWith("PaymentSheetActivity") == true) sheet = started
                    }
                    sheet != null
                }
                // The sheet contract's result is built by reflection, from its class name and the
                // constructor that takes a PaymentSheetResult, here Completed.
                val paid = Class.forName("com.stripe.android.paymentsheet.PaymentSheetContractV2\$Result")
                    .getConstructor(PaymentSheetResult::class.java).newInstance(PaymentSheetResult.Completed) as Parcelable
                scenario.onActivity {
                    // Delivers RESULT_OK, with the result under the contract's extra key, to the
                    // intent the app started, as if the sheet had come back paid.
                    shadowOf(it).receiveResult(sheet, Activity.RESULT_OK,
                        Intent().putExtra("com.stripe.android.paymentsheet.PaymentSheetContract.extra_result", paid))
                }
                waitFor("Your plan: Plus (active)")
                click("Cancel subscription")
                waitFor("Subscription cancelling at end of period")
                // Cancelling keeps Plus until the end of the period, shown as "cancelling".
                waitFor("Your plan: Plus (cancelling)")
            }
        } finally {
            stub.stripePublishableKey = null
        }
    }

    @Test
    fun addAndRemoveAPayoutBankAccountFromSettingsWhereAShortAccountNumberIsRefused() {
        signIn("pat")
        start {
            drawer("Settings")
            waitFor("Payout methods")
            click("Payout methods")
            waitFor("Add bank account")
            type("Bank name", "North Bank")
            type("Account holder", "Pat Doe")
            type("Account number", "12")
            click("Add bank account")
            // Account numbers must be 5 to 17 digits, so "12" is refused.
            waitFor("Account number must be 5 to 17 digits")
            node("Account number").performTextClearance()
            type("Account number", "004512345678")
            click("Add bank account")
            // The saved account shows only its last four digits, 5678 from "004512345678", and as
            // the first payout method it is the default.
            waitFor("North Bank •••• 5678 (default)")
            waitFor("Payout method added")
            click("Remove payout method")
            waitFor("Payout method deleted")
            compose.onNodeWithText("North Bank •••• 5678 (default)").assertDoesNotExist()
        }
    }

    /** The payout screen lists the payouts below its form in the height left: a tall device shows them. */
    @Test
    @Config(qualifiers = "w360dp-h1200dp")
    fun requestAPayoutOfTheBalanceAndCancelItWhereNoPayoutMethodIsRefused() {
        // The tall screen set by the Config qualifier leaves room below the form for the payout
        // list that the last check reads.
        signIn("pip")
        stub.recordTransaction("pip", "earning", 50.0, description = "Tutoring")
        start {
            helperDrawer("Payouts")
            waitFor("Available: CAD 50.00")
            type("Payout amount", "20")
            // Without a payout method, an amount alone leaves Request payout disabled and shows a
            // hint.
            waitFor("Add a payout method first")
            node("Request payout").assertIsNotEnabled()
        }
        // The second launch adds a bank account in Settings; the third returns to Payouts with
        // that method available.
        start {
            drawer("Settings")
            click("Payout methods")
            waitFor("Add bank account")
            type("Bank name", "North Bank")
            type("Account holder", "Pip Lee")
            type("Account number", "11112222")
            click("Add bank account")
            waitFor("North Bank •••• 2222 (default)")
        }
        start {
            helperDrawer("Payouts")
            waitFor("Pay out to North Bank •••• 2222")
            click("Pay out to North Bank •••• 2222")
            waitFor("Paying out to North Bank •••• 2222")
            type("Payout amount", "20")
            click("Request payout")
            waitFor("Payout requested")
            // Requesting 20.00 lowers the available 50.00 to 30.00. Cancelling puts it back to
            // 50.00, and the list keeps the payout marked cancelled.
            waitFor("Available: CAD 30.00")
            click("Cancel payout")
            waitFor("Payout cancelled")
            waitFor("Available: CAD 50.00")
            waitFor("CAD 20.00  cancelled")
        }
    }
}
