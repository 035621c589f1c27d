/*
 * Runs LoadItemDetails with the view model, request and file id inside ApiErrorMapper.safeCall and
 * returns what safeCall produces.
 */
package app.tasks3

import app.model.ExpenseCreateRequest
import app.network.ApiErrorMapper

internal object ItemDetailsLoader {
    suspend operator fun invoke(viewModel: TaskDetailViewModel2, request: ExpenseCreateRequest, fileId: String) =
        ApiErrorMapper.safeCall { LoadItemDetails(viewModel, request, fileId) }
}
