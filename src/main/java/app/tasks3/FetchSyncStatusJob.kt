/*
 * Calls the view model's remote SearchCharacters through ApiErrorMapper.safeCall and stores the
 * response's tasks in mutableItems only when the call succeeds.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal class FetchSyncStatusJob(
    private val viewModel: SearchViewModel,
) {
    suspend fun run() {
        ApiErrorMapper.safeCall { viewModel.remoteSource.SearchCharacters() }
            .onSuccess { response -> viewModel.mutableItems.value = response.tasks }
    }
}
