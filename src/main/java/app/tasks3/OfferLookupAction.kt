/*
 * Calls viewModel.agreementsApi.completeAgreement with the given offerId and returns its result.
 */
package app.tasks3

class OfferLookupAction(
    private val viewModel: TaskDetailViewModel2
) {
    suspend operator fun invoke(offerId: String) =
        viewModel.agreementsApi.completeAgreement(offerId)
}
