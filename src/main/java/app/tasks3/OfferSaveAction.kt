/*
 * Calls viewModel.offersApi.acceptOffer with the given offerId and returns its result.
 */
package app.tasks3

class OfferSaveAction(
    private val viewModel: OffersViewModel
) {
    suspend operator fun invoke(offerId: String) =
        viewModel.offersApi.acceptOffer(offerId)
}
