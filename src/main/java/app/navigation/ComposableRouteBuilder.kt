/*
 * Renders the content of one composable destination, picked by the `userCase` fixed at
 * construction. Each branch calls one screen composable and hands it callbacks built from the same
 * two fields. `AccountRequest` and `RouteNavigation` take both `navController` and `navigator`
 * plus their own case number, while `NavControllerCallback` takes only `navigator`. Only case 12
 * reads `entry`, and `scope` isn't read here.
 */
package app.navigation

import androidx.compose.runtime.Composable
import app.chat.ChatViewModel
import app.detail.DetailScreen
import app.input.showFormViewModel
import app.paymentsheet.ui.SelectionScreen
import app.paymentsheet.ui.ItemContent
import app.ui.payment.ConfirmationScreen
import app.ui.payment.HistoryScreen
import app.ui.payment.InvoiceScreen
import app.ui.payment.ReceiptScreen
import app.ui3.PaymentDetails
import app.ui3.PaymentLayout
import app.ui3.ViewModelScreen
import app.settings.TransactionListContent
import ui.payment.ManageSavedPaymentMethods
import ui.payment.PaymentMethodsScreen
import ui.payment.ResultScreen
import ui.payment.SheetScreen
import j2.B_2
import j2.l
import x.g_2

/**
 * Content of a composable destination, chosen by [userCase].
 */
class ComposableRouteBuilder(@JvmField val navController: ChatViewModel, @JvmField val navigator: B_2, @JvmField val userCase: Int) {

    /**
     * Being an `operator fun invoke`, an instance is called like a function with the scope and
     * entry, and each call emits exactly one screen.
     */
    @Composable
    operator fun invoke(scope: g_2, entry: l) {
        // Values outside 0..14 fall to `PaymentLayout`, whose `RouteNavigation` cases 22, 23 and
        // 24 go to "profile", "verification" and "change-email".
        when (userCase) {
            // `RouteNavigation` case 2 navigates to "preferred-helpers".
            0 -> showFormViewModel(AccountRequest(navController, navigator, 4), RouteNavigation(navController, navigator, 2), null)
            1 -> SheetScreen(AccountRequest(navController, navigator, 5), null)
            2 -> InvoiceScreen(AccountRequest(navController, navigator, 6), RouteNavigation(navController, navigator, 4), null)
            // The three `RouteNavigation` callbacks with cases 5, 6 and 7 go to "earnings",
            // "payouts-list" and "transactions" respectively.
            3 -> ManageSavedPaymentMethods(RouteNavigation(navController, navigator, 5), RouteNavigation(navController, navigator, 6), RouteNavigation(navController, navigator, 7), AccountRequest(navController, navigator, 7), null)
            4 -> TransactionListContent.TransactionFilterBar(AccountRequest(navController, navigator, 8), null)
            5 -> PaymentDetails(AccountRequest(navController, navigator, 9), AccountRequest(navController, navigator, 10), AccountRequest(navController, navigator, 11), null)
            6 -> ResultScreen(AccountRequest(navController, navigator, 12), null)
            7 -> HistoryScreen(AccountRequest(navController, navigator, 13), null)
            8 -> ReceiptScreen(AccountRequest(navController, navigator, 14), null)
            // Unlike the other branches, this one passes `null` first and the callback second;
            // `RouteNavigation` case 3 goes to "login".
            9 -> SelectionScreen(null, RouteNavigation(navController, navigator, 3))
            10 -> PaymentMethodsScreen(AccountRequest(navController, navigator, 22), null)
            // Cases 17 and 18 navigate to "feedback" and "feedback/bug".
            11 -> ItemContent(RouteNavigation(navController, navigator, 17), RouteNavigation(navController, navigator, 18), null)
            // The "tag" string comes from `entry.c()`, and it becomes "" when `c()` gives null or
            // the key yields null.
            12 -> ViewModelScreen(entry.c()?.getString("tag") ?: "", onBack = AccountRequest(navController, navigator, 26), onOpenDetail = NavControllerCallback(navigator, 17), null)
            13 -> DetailScreen(AccountRequest(navController, navigator, 27), NavControllerCallback(navigator, 18), null)
            14 -> ConfirmationScreen(AccountRequest(navController, navigator, 25), NavControllerCallback(navigator, 15), null)
            else -> PaymentLayout(RouteNavigation(navController, navigator, 22), RouteNavigation(navController, navigator, 23), RouteNavigation(navController, navigator, 24), null)
        }
    }
}
