/*
 * Declines the offer of the given agreement through the offers API, returning the Result that
 * safeCall produces.
 */
package app.tasks3

import app.network.ApiErrorMapper.safeCall

internal class FetchOfferResult(
    private val viewModel: TaskDetailViewModel2,
    private val agreementId: String
) {
    suspend operator fun invoke(): Result<Any?> {
        return safeCall {
            viewModel.offersApi.declineOffer(agreementId)
        }
    }

}
