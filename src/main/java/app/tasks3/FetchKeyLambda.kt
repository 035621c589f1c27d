/*
 * Declines the offer for key through the view model's quick offers API and returns the response
 * unchanged.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

internal class FetchKeyLambda(
    private val source: QuickOffersViewModel,
    private val key: String
) {
    suspend operator fun invoke(): ApiResponse<MutationStatus> {
        return source.quickOffersApi.declineOffer(key)
    }


}
