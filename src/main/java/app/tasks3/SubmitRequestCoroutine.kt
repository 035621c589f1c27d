/*
 * Sends one CreateSavedSearchRequest to savedSearchesApi.saveSearch and returns the raw
 * ApiResponse without handling errors.
 */
package app.tasks3

import app.model.ApiResponse
import ca.telbetec.mobile.network.SavedSearchEnvelope

import app.model.CreateSavedSearchRequest

class SubmitRequestCoroutine(
    private val store: SavedSearchesViewModel,
    private val request: CreateSavedSearchRequest,
) {
    suspend fun run(): ApiResponse<SavedSearchEnvelope> {
        return this.store.savedSearchesApi.saveSearch(this.request)
    }
}
