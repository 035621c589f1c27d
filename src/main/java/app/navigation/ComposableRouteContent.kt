/*
 * Renders the body of one composable destination, chosen by the index fixed at construction. Each
 * screen receives NavGraphAction callbacks bound to the same NavController, so its buttons can pop
 * or navigate without holding the controller. Route arguments are read from the back-stack entry's
 * bundle and passed in as strings.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.paymentsheet.ui.BankAccountSection
import app.paymentsheet.ui.PaymentSelectionContent
import app.tasks3.SwitchLambda
import app.ui.back.BackScreen
import app.ui.compose3.ActionScreen
import app.ui.compose3.ComposeComponents
import app.ui.event.showEventComposer
import app.ui.form.FormSection
import app.ui.payment.SignUpForm
import app.ui.settings.SettingsScreen

/** Screen content for a composable destination, picked by [contentIndex]. */
internal class ComposableRouteContent(
    private val navigator: NavController,
    private val contentIndex: Int
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ): Unit {
        when (contentIndex) {
            0 -> BackScreen(NavGraphAction(navigator, 0), null)
            1 -> ActionScreen(SwitchLambda(5, navigator), null)
            2 -> BankAccountSection(
                NavGraphAction(navigator, 6),
                null
            )

            3 -> ComposeComponents.SettingsScreen(NavGraphAction(navigator, 7), null)
            // A missing bundle or challenge key becomes an empty string, so FormSection never
            // receives null here.
            4 -> FormSection(
                backStackEntry.arguments?.getString("challenge") ?: "",
                NavGraphAction(navigator, 8),
                NavHandler(navigator, 1),
                null
            )
            // Action 9 opens neighborhood while popping up to and including welcome; action 10
            // pops back.
            5 -> SignUpForm(NavGraphAction(navigator, 9), NavGraphAction(navigator, 10), null)
            6 -> PaymentSelectionContent(backStackEntry.arguments?.getString("postId") ?: "",
                NavGraphAction(navigator, 14),
                null
            )

            // Unlike challenge and postId, intent is passed as is, so it stays null when absent.
            7 -> showEventComposer(NavGraphAction(navigator, 16),
                backStackEntry.arguments?.getString("intent"),
                null
            )

            else -> SettingsScreen(
                NavGraphAction(navigator, 19),
                null
            )
        }
    }
}
