package app.tasks3

// Loads the saved searches through the view model's API.
internal suspend fun agreementLoadSuspend(
    owner: SavedSearchesViewModel
): app.model.ApiResponse<app.model.SavedSearchesEnvelope> {
    // Failures are not caught here; loadAgreementListSuspend wraps this call in safeCall.
    return owner.savedSearchesApi.listSavedSearches()
}
