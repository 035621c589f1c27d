/*
 * Fetches requests through the given view model with showLoading set to true.
 */
package app.tasks3

internal object SyncRunner {
    suspend operator fun invoke(repository: RequestsViewModel) {
        repository.fetchRequests(showLoading = true)
    }
}
