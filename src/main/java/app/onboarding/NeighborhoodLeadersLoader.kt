/*
 * Loads neighborhood leaders for one query and writes the result into the owner view model's
 * flows. On success the leaders list goes into mutableNeighborhoods, and on failure a message goes
 * into mutableMessage.
 */
package app.onboarding

import app.context.AppContextHolder

import app.network.ApiErrorMapper

class NeighborhoodLeadersLoader(
    private val owner: NeighborhoodViewModel,
    private val query: String
) {

    suspend fun load() {
        // The failure message uses the error's own text first. If that is null, it uses the
        // localized resource when a context is held and the lookup succeeds. Otherwise it uses the
        // fixed English string.
        ApiErrorMapper.safeCall { owner.neighborhoodsApi.getNeighborhoodLeaders(query) }
            .onSuccess { owner.mutableNeighborhoods.value = it.leaders }
            .onFailure { error ->
                val message = error.message
                    ?: AppContextHolder.context?.runCatching { getString(R.string.neighborhood_load_error) }?.getOrNull()
                    ?: "Failed to load neighborhood leaders"
                owner.mutableMessage.value = message
            }
    }
}
