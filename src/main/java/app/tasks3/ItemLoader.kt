/*
 * Runs LoadItems for the view model inside ApiErrorMapper.safeCall and returns its result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal object ItemLoader {
    suspend operator fun invoke(viewModel: TaskDetailViewModel2) =
        ApiErrorMapper.safeCall { LoadItems(viewModel) }
}
