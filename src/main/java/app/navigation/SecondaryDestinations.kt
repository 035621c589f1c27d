/*
 * Works like the primary destination table but with its own index range. Each companion instance
 * fixes one index. The navigation host calls invoke, which renders the matching screen and returns
 * Unit. Only the email and ticket cases read route arguments from the entry.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.compose.EmailItemKt
import app.header.ComposeHeaderHelper
import app.ui.compose3.ComposeHelpersKt
import app.ui.compose3.ComposeSupport
import app.ui.compose3.ScreenHelpers
import app.signup.ui.SignUpUiUtils
import app.signup.ui.WalletComponents
import app.ui3.PaymentComposables
import app.ui.payment.PaymentUiKt
import app.input.PaymentComposables as PaymentInput
import ui.payment.PaymentComposablesKt
import kotlin.jvm.internal.Lambda

// Navigation content for one destination; [index] picks the screen to show.
class SecondaryDestinations(arity: Int, @JvmField val index: Int) :
    Lambda<Any>(arity), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Any> {

    /**
     * Scope and changed are unused. The composer is passed on, and most calls pass 0 as the
     * callee's changed flags.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int): Any {
        when (index) {
            // emailId is passed as it is, so a missing key or bundle gives null here, unlike
            // ticketId in the fallback case.
            0 -> EmailItemKt.ComposeScreen(entry.arguments?.getString("emailId"), null, composer, 0, 2)
            1 -> PaymentComposables.BalanceScreen(null, composer, 0)
            2 -> ComposeHeaderHelper.ReportScreen(null, null, composer, 0, 3)
            3 -> ComposeHelpersKt.HelperContent(null, composer, 0)
            // This uses the same report screen as case 2, but with "bug" as the first argument and
            // trailing ints 6 and 2 instead of 0 and 3.
            4 -> ComposeHeaderHelper.ReportScreen("bug", null, composer, 6, 2)
            // Cases 5, 7 and 8 take the flags first and the composer second, the reverse of the
            // other cases.
            5 -> PaymentInput.showEmptyState(0, composer)
            6 -> PaymentComposablesKt.ItemsScreen(null, composer, 0)
            7 -> PaymentInput.showTitleLabel(0, composer)
            8 -> PaymentUiKt.EmptyPlaceholder(0, composer)
            9 -> ComposeSupport.PaymentMethodsContent(null, composer, 0)
            10 -> WalletComponents.WalletContent(null, composer, 0)
            11 -> ScreenHelpers.DisplayScreen(null, composer, 0)
            // Index 13, and any index above 12, reaches the fallback. It passes ticketId, or an
            // empty string when ticketId is absent.
            12 -> SignUpUiUtils.AccountBalanceHeader(null, composer, 0)
            else -> SignUpUiUtils.SearchResultsScreen(entry.arguments?.getString("ticketId").orEmpty(), null, composer, 0)
        }
        return Unit
    }

    companion object {
        /**
         * There are fourteen instances, altRoute0 to altRoute13. Only altRoute13 lands in the
         * fallback branch.
         */
        @JvmField val altRoute0 = SecondaryDestinations(4, 0)
        @JvmField val altRoute1 = SecondaryDestinations(4, 1)
        @JvmField val altRoute2 = SecondaryDestinations(4, 2)
        @JvmField val altRoute3 = SecondaryDestinations(4, 3)
        @JvmField val altRoute4 = SecondaryDestinations(4, 4)
        @JvmField val altRoute5 = SecondaryDestinations(4, 5)
        @JvmField val altRoute6 = SecondaryDestinations(4, 6)
        @JvmField val altRoute7 = SecondaryDestinations(4, 7)
        @JvmField val altRoute8 = SecondaryDestinations(4, 8)
        @JvmField val altRoute9 = SecondaryDestinations(4, 9)
        @JvmField val altRoute10 = SecondaryDestinations(4, 10)
        @JvmField val altRoute11 = SecondaryDestinations(4, 11)
        @JvmField val altRoute12 = SecondaryDestinations(4, 12)
        @JvmField val altRoute13 = SecondaryDestinations(4, 13)
    }
}
