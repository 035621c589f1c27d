/*
 * Maps an action id to a view-model step: 0 reloads the offers, and any other id clears the
 * selected offer.
 */
package app.tasks3

internal class ActionCallback(private val viewModel: OffersViewModel, private val actionId: Int) : () -> Unit {
    override fun invoke() {
        when (actionId) {
            0 -> viewModel.loadOffers()
            else -> viewModel.selectedOffer.value = null
        }
    }
}
