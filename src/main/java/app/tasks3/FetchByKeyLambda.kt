package app.tasks3

public class FetchByKeyLambda(private val viewModel: TaskDetailViewModel2, private val key: String) {
    /**
     * The key is passed as the helper user id when accepting the offer.
     */
    public suspend fun fetch(): Any {
        return viewModel.offersApi.acceptOfferByHelper(helperUserId = key)
    }
}
