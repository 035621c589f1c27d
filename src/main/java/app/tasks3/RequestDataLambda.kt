/*
 * Asks the agreements API to unshare the address for id and returns its raw response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

internal class RequestDataLambda(
    private val store: TaskDetailViewModel2,
    private val id: String
) {
    suspend operator fun invoke(): ApiResponse<MutationStatus> {
        return store.agreementsApi.unshareAddress(id)
    }

}
