/*
 * Clears the neighborhood view model's loading, error, message, neighborhood, stats and list
 * state, then reads the user and chooses the active or home neighborhood id. It first shows a
 * partial document built from the user's local context, then replaces it with the server's
 * document and starts the stats and leaders loads as separate coroutines in the view model scope.
 * A failed user lookup or neighborhood fetch becomes an error message, with a localized fallback
 * and then a literal fallback.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import app.R
import app.model.NeighborhoodDocument
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.launch

/**
 * Loads the user's neighborhood, its stats and its leaders into the view model's state.
 */
class NeighborhoodLoader(private val vm: NeighborhoodViewModel) {
    
    /**
     * Must run in a coroutine, and every state write happens on the caller's context.
     */
    suspend fun load() {
        vm.mutableIsLoading.value = true
        vm.mutableError.value = null
        vm.mutableMessage.value = null
        vm.mutableNeighborhood.value = null
        // Zero counts stop the previous neighborhood's stats from showing while this one loads.
        vm.mutableLoadState.value = NeighborhoodStats(0, 0, 0)
        vm.mutableNeighborhoods.value = emptyList()
        val userResult = vm.userRepository.getUser(forceRefresh = false)
        userResult.onSuccess { user ->
            val neighborhoodId = user.activeNeighborhoodId ?: user.homeNeighborhoodId
            if (neighborhoodId != null) {
                // Immediately set a document from local user data
                val localDoc = user.localContext?.let { lc ->
                    if (!lc.neighborhoodName.isNullOrBlank()) {
                        NeighborhoodDocument(
                            id = neighborhoodId,
                            name = lc.neighborhoodName,
                            city = lc.city,
                            region = lc.region,
                            country = lc.country
                        )
                    } else null
                }
                // The placeholder is only set when the local neighborhood name is not blank.
                if (localDoc != null) vm.mutableNeighborhood.value = localDoc
                
                // Then fetch full data and update
                ApiErrorMapper.safeCall {
                    vm.neighborhoodsApi.getNeighborhood(neighborhoodId)
                }.onSuccess { response ->
                    vm.mutableNeighborhood.value = response.neighborhood
                    // A server document with a null id skips the stats and leaders loads.
                    response.neighborhood.id?.let { id ->
                        // Fire both fetches in parallel
                        vm.viewModelScope.launch { vm.loadNeighborhoodLoadState(id) }
                        // Each launch returns at once, so isLoading becomes false before these two
                        // loads finish.
                        vm.viewModelScope.launch { vm.loadNeighborhoodLeaders(id) }
                    }
                }.onFailure { e ->
                    vm.mutableError.value = e.message ?: runCatching { AppContextHolder.context?.getString(R.string.failed_to_load_neighborhood) }.getOrNull() ?: "Failed to load neighborhood"
                }
            }
        }.onFailure { e ->
            vm.mutableError.value = e.message ?: runCatching { AppContextHolder.context?.getString(R.string.failed_to_load_neighborhood) }.getOrNull() ?: "Failed to load neighborhood"
        }
        vm.mutableIsLoading.value = false
    }
}
