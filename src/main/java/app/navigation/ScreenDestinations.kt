/*
 * Maps a fixed index to one composable screen, so navigation can host it as a four-argument
 * destination content lambda. Each companion field holds one prebuilt instance. The navigation
 * host calls invoke with the animation scope, the back stack entry and the current composer.
 * Invoke reads route arguments from the entry where a screen needs them, passes the composer on
 * and returns Unit. Instances hold no mutable state, so one instance can serve repeated
 * navigations.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.badges.BadgeKt
import app.header.ComposeHeaderHelper
import app.onboarding.BadgesScreenKt
import app.compose.EmailItemKt
import app.ui.compose3.ComposeComponents
import app.ui.compose3.ComposeHelpersKt
import app.ui.compose3.ScreenHelpers
import app.ui2.ScreenComposablesKt
import app.paymentsheet.ui.PaymentSheetUiKt
import app.ui.payment.PaymentUiKt
import app.input.PaymentComposables
import app.ui3.PaymentComposables as PaymentComposables3
import app.settings.ExpenseSupportKt
import app.helpers.ProfileSections
import app.friends.FriendsTab
import ui.payment.PaymentComposablesKt
import java.util.Locale
import kotlin.jvm.internal.Lambda

// Navigation content for one destination; [index] picks the screen to show.
class ScreenDestinations(arity: Int, @JvmField val index: Int) :
    Lambda<Any>(arity), Function4<AnimatedContentScope, NavBackStackEntry, Composer?, Int, Any> {

    /**
     * Scope and changed are ignored. Every screen call gets 0 as its own changed flags, so the
     * caller's recomposition flags are not passed on.
     */
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer?, changed: Int): Any {
        // Indices 0 to 28 each pick one screen. Any other index, including 29 from route29, falls
        // to the email compose screen with two nulls and a trailing 3.
        when (index) {
            0 -> ScreenComposablesKt.TimeSlotScreen(null, composer, 0)
            1 -> ComposeHelpersKt.HelperScreen(null, composer, 0)
            2 -> ComposeHeaderHelper.HeaderScreen(null, composer, 0)
            // A missing arguments bundle or a missing invoiceId key gives an empty string rather
            // than null, so the screen always receives a String.
            3 -> PaymentComposables.showViewModelScreen(entry.arguments?.getString("invoiceId").orEmpty(), null, composer, 0)
            4 -> PaymentComposables3.ChipScreen(null, composer, 0)
            5 -> PaymentSheetUiKt.PaymentSheetScreen(null, composer, 0)
            6 -> ComposeHeaderHelper.HeaderContent(null, composer, 0)
            7 -> ProfileSections.ProfileScreen(null, composer, 0)
            8 -> ComposeHeaderHelper.HeaderSection(null, composer, 0)
            9 -> PaymentUiKt.DetailScreen(null, composer, 0)
            10 -> PaymentSheetUiKt.SavedCardsContent(null, composer, 0)
            11 -> ScreenHelpers.DetailScreen(null, composer, 0)
            12 -> ExpenseSupportKt.ExpenseScreen(null, composer, 0)
            13 -> ComposeComponents.LocationPermissionScreen(null, composer, 0)
            14 -> ScreenComposablesKt.StatusScreen(null, composer, 0)
            15 -> ScreenComposablesKt.OptionsScreen(null, composer, 0)
            16 -> ComposeComponents.FilterScreen(null, composer, 0)
            17 -> ScreenComposablesKt.ProfileScreen(null, composer, 0)
            18 -> BadgeKt.BadgeScreen(null, composer, 0)
            19 -> PaymentUiKt.PaymentScreen(null, composer, 0)
            20 -> ComposeHeaderHelper.HeaderPanel(null, composer, 0)
            21 -> {
                // Falls back to "friends" when the bundle or the tab key is absent.
                val tab = entry.arguments?.getString("tab") ?: "friends"
                val small = tab.lowercase(Locale.ROOT)
                // Matches without regard to case using Locale.ROOT. For example, "Requests" gives
                // REQUESTS, "FIND" gives FIND, and any other text, such as "all", gives FRIENDS.
                PaymentComposablesKt.EditPaymentDetailsScreen(null, when (small) {
                    "requests" -> FriendsTab.REQUESTS
                    "find" -> FriendsTab.FIND
                    else -> FriendsTab.FRIENDS
                }, composer, 0)
            }
            22 -> ComposeComponents.ListScreen(null, composer, 0)
            23 -> BadgeKt.BadgeContent(null, composer, 0)
            24 -> PaymentSheetUiKt.PaymentFormContent(null, composer, 0)
            // This call passes one more nullable argument than the other screens in this table,
            // and it is null.
            25 -> PaymentComposables3.BalanceHost(null, null, composer, 0)
            26 -> PaymentComposablesKt.PaymentDetailsScreen(null, composer, 0)
            27 -> BadgeKt.BadgeSection(null, composer, 0)
            28 -> BadgesScreenKt.BadgesScreen(null, composer, 0)
            else -> EmailItemKt.ComposeScreen(null, null, composer, 0, 3)
        }
        // Unit is returned only because the Function4 signature declares Any. No caller gets a
        // screen result through it.
        return Unit
    }

    companion object {
        /**
         * Arity 4 matches the four invoke parameters. The second argument is the index that invoke
         * switches on, so routeN shows case N.
         */
        @JvmField val route0 = ScreenDestinations(4, 0)
        @JvmField val route1 = ScreenDestinations(4, 1)
        @JvmField val route2 = ScreenDestinations(4, 2)
        @JvmField val route3 = ScreenDestinations(4, 3)
        @JvmField val route4 = ScreenDestinations(4, 4)
        @JvmField val route5 = ScreenDestinations(4, 5)
        @JvmField val route6 = ScreenDestinations(4, 6)
        @JvmField val route7 = ScreenDestinations(4, 7)
        @JvmField val route8 = ScreenDestinations(4, 8)
        @JvmField val route9 = ScreenDestinations(4, 9)
        @JvmField val route10 = ScreenDestinations(4, 10)
        @JvmField val route11 = ScreenDestinations(4, 11)
        @JvmField val route12 = ScreenDestinations(4, 12)
        @JvmField val route13 = ScreenDestinations(4, 13)
        @JvmField val route14 = ScreenDestinations(4, 14)
        @JvmField val route15 = ScreenDestinations(4, 15)
        @JvmField val route16 = ScreenDestinations(4, 16)
        @JvmField val route17 = ScreenDestinations(4, 17)
        @JvmField val route18 = ScreenDestinations(4, 18)
        @JvmField val route19 = ScreenDestinations(4, 19)
        @JvmField val route20 = ScreenDestinations(4, 20)
        @JvmField val route21 = ScreenDestinations(4, 21)
        @JvmField val route22 = ScreenDestinations(4, 22)
        @JvmField val route23 = ScreenDestinations(4, 23)
        @JvmField val route24 = ScreenDestinations(4, 24)
        @JvmField val route25 = ScreenDestinations(4, 25)
        @JvmField val route26 = ScreenDestinations(4, 26)
        @JvmField val route27 = ScreenDestinations(4, 27)
        @JvmField val route28 = ScreenDestinations(4, 28)
        @JvmField val route29 = ScreenDestinations(4, 29)
    }
}
