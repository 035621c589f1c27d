package app.tasks3

import app.network.ApiErrorMapper

// Marks loading, fetches the saved searches, posts them to state (or an error message), then clears loading.
internal suspend fun loadAgreementListSuspend(requestToken: Long, owner: SavedSearchesViewModel) {
    // Drop a result that a newer refresh has superseded.
    if (requestToken != owner.requestCounter.get()) return
    owner.isLoadingState.value = true
    owner.errorState.value = null
    // If this result is stale it is dropped.
    val result = ApiErrorMapper.safeCall { agreementLoadSuspend(owner) }
    // A refresh that started during the await makes this result stale. The early return also
    // leaves loading for the newer request to clear.
    if (requestToken != owner.requestCounter.get()) return
    result
        .onSuccess { searches ->
            owner.searchesState.value = searches.searches
        }
        .onFailure { owner.errorState.value = it.message ?: owner.context.getString(app.R.string.error_loading_saved_searches) }
    owner.isLoadingState.value = false
}
