/*
 * Holds a neighborhood screen's state as read-only StateFlows, each backed by a public mutable
 * flow that the loader functions write to directly. Construction starts the list load at once.
 * Stats and leaders are loaded by suspend calls that the caller must run in a coroutine. Leaving
 * clears the neighborhood, the list and the stats together once the server call succeeds.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.NeighborhoodApi
import app.api.UserApi
import app.model.NeighborhoodDocument
import app.network.ApiErrorMapper
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class NeighborhoodViewModel @Inject constructor(
    val userRepository: UserCache,
    val neighborhoodsApi: NeighborhoodApi,
    val usersApi: UserApi
) : ViewModel() {
    /**
     * Typed Any?, so leaveNeighborhood acts only when the stored value is a NeighborhoodDocument.
     */
    val mutableNeighborhood = MutableStateFlow<Any?>(null)
    val neighborhood: StateFlow<Any?> = mutableNeighborhood.asStateFlow()

    val mutableLoadState =
        MutableStateFlow(app.onboarding.NeighborhoodStats(0, 0, 0))
    val loadState: StateFlow<app.onboarding.NeighborhoodStats> = mutableLoadState.asStateFlow()

    val mutableNeighborhoods = MutableStateFlow<List<Any?>>(emptyList())
    val neighborhoods: StateFlow<List<Any?>> = mutableNeighborhoods.asStateFlow()

    /**
     * Starts true because the load begins in init.
     */
    val mutableIsLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableIsLoading.asStateFlow()

    val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage.asStateFlow()

    init {
        loadNeighborhoods()
    }

    // ---------------------- Load ----------------------
    fun loadNeighborhoods() {
        viewModelScope.launch {
            NeighborhoodLoader(this@NeighborhoodViewModel).load()
        }
    }

    suspend fun loadNeighborhoodLoadState(neighborhoodId: String) = loadNeighborhoodCoroutine(this, neighborhoodId)

    suspend fun loadNeighborhoodLeaders(neighborhoodId: String) = NeighborhoodLeadersLoader(this, neighborhoodId).load()

    // ---------------------- Leave ----------------------
    /** Leaves the shown neighborhood; once the server agrees, the hub shows none. */
    fun leaveNeighborhood() {
        // When no NeighborhoodDocument is held, nothing is launched and no error is set.
        val neighborhoodId = (neighborhood.value as? NeighborhoodDocument)?.id ?: return
        viewModelScope.launch {
            ApiErrorMapper.safeCallUnit { fetchSubscriptionSuspend(this@NeighborhoodViewModel, neighborhoodId) }
                .onSuccess {
                    // All three are reset together so no stats of a left neighborhood remain. On
                    // failure they stay as they were and only the error text changes.
                    mutableNeighborhood.value = null
                    mutableNeighborhoods.value = emptyList()
                    mutableLoadState.value = NeighborhoodStats(0, 0, 0)
                }
                .onFailure { mutableError.value = it.message }
        }
    }
}
