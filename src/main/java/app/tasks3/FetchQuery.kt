package app.tasks3

class FetchQuery(
    private val repository: SavedSearchesViewModel,
    private val query: String
) {
    /**
     * Not wrapped in safeCall, so failures reach the caller as exceptions.
     */
    suspend operator fun invoke(): SavedSearchTaskListEnvelopeDto {
        return repository.savedSearchesApi.runSavedSearch(query)
    }
}
