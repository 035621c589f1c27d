/*
 * Runs the stored query string as a saved search through the view model's API and returns the
 * resulting ApiResponse.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.TasksEnvelope

class FetchQuery(
    private val repository: SavedSearchesViewModel,
    private val query: String
) {
    suspend operator fun invoke(): ApiResponse<TasksEnvelope> {
        return repository.savedSearchesApi.runSavedSearch(query)
    }
}
