/*
 * Draws one section of the screen, chosen by kind, and passes it the screen state and the view
 * model. Kind 0 draws the address form, kind 1 the toggle section, and any other kind the info
 * card.
 */
package app.friends

import androidx.compose.runtime.Composable
import ui.payment.AddressForm
import ui.payment.InfoCard
import ui.payment.ToggleSection

internal class ScreenLambda(
    private val kind: Int,
    private val state: FriendsScreenState,
    private val viewModel: FriendsViewModel,
) {
    @Composable
    operator fun invoke(): Unit = when (kind) {
        0 -> AddressForm(state, viewModel)
        1 -> ToggleSection(state, viewModel)
        else -> InfoCard(state, viewModel)
    }
}
