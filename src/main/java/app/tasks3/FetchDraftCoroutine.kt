package app.tasks3

internal class FetchDraftCoroutine(
    val viewModel: OffersViewModel,
    val offerId: String,
) : suspend () -> Any? {

    /**
     * Declines the given offer through offersApi and returns the result unchanged.
     */
    override suspend fun invoke(): Any? {
        return viewModel.offersApi.declineOffer(offerId)
    }
}
