/*
 * Runs a non-forced requests refresh while raising the loading flag and clearing any earlier
 * error.
 */
package app.tasks3

internal suspend fun reloadRequests(
    state: RequestsViewModel
) {
    state.isLoading.value = true
    state.errorMessage.value = null
    refreshRequests(requestsViewModel = state, force = false)
    state.isLoading.value = false
}
