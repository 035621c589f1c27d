/*
 * Non-forced offers reload that clears the error and shows refreshing until the latest request
 * ends.
 */
package app.tasks3

private suspend fun OffersViewModel.refreshJob(requestId: Long) {
    _refreshing.value = true
    _error.value = null
    loadOffers(requestId, force = false)
    if (requestId == requestCounter.get()) {
        _refreshing.value = false
    }
}
