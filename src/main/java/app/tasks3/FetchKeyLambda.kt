package app.tasks3

internal class FetchKeyLambda(
    private val source: QuickOffersViewModel,
    private val key: String
) {
    /**
     * No error mapping here: any failure from declineOffer propagates to the caller.
     */
    suspend operator fun invoke(): Any? {
        return source.quickOffersApi.declineOffer(key)
    }


}
