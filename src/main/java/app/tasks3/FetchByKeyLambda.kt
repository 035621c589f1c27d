/*
 * Calls the offers API's acceptOfferByHelper with the stored key through the view model's client.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

public class FetchByKeyLambda(private val viewModel: TaskDetailViewModel2, private val key: String) {
    public suspend fun fetch(): ApiResponse<MutationStatus> {
        return viewModel.offersApi.acceptOfferByHelper(key)
    }
}
