package app.tasks3

internal class FetchTaskCoroutine(
    val viewModel: TaskDetailViewModel2,
    val offerId: String,
) : suspend () -> Any? {

    /**
     * Declines the given offer and returns the API result unchanged.
     */
    override suspend fun invoke(): Any? {
        return viewModel.offersApi.declineOffer(offerId)
    }
}
