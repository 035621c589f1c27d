/*
 * Fetches one neighborhood by id through the API, wraps failures with ApiErrorMapper, and yields
 * its neighborhood field.
 */
package app.session

import app.api.NeighborhoodApi
import app.network.ApiErrorMapper

class NeighborhoodsRepository(
    private val neighborhoodsApi: NeighborhoodApi,
) {

    suspend fun fetchNeighborhood(id: String) =
        ApiErrorMapper.safeCall { neighborhoodsApi.getNeighborhood(id) }.map { it.neighborhood }
}
