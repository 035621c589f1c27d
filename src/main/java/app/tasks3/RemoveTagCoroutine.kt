/*
 * Deletes the quick offer identified by key and returns the API's mutation-status response.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus

internal suspend fun removeTagCoroutine(service: QuickOffersViewModel, key: String): ApiResponse<MutationStatus> {
    return service.quickOffersApi.deleteOffer(key)
}
