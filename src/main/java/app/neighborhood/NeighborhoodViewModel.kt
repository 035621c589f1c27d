/*
 * Keeps the neighborhood picker's state in private mutable StateFlows exposed read-only, and loads
 * a default list when the view model is created. Queries either search or, when short, reload that
 * list, and a generation counter lets only the latest request write results or errors. A location
 * pick finds the nearest neighborhood, makes it the user's active one, then emits a socket event
 * and raises the switched flag.
 */
package app.neighborhood

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.api.NeighborhoodApi
import app.api.UserApi
import app.context.AppContextHolder
import app.model.ActiveNeighborhoodRequest
import app.model.NeighborhoodDocument
import app.network.ApiErrorMapper
import app.socket.SocketEventSource
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

@HiltViewModel
class NeighborhoodViewModel @Inject constructor(
    private val neighborhoodsApi: NeighborhoodApi,
    private val usersApi: UserApi,
    private val socketEventSource: SocketEventSource
) : ViewModel() {
    private val _neighborhoods = MutableStateFlow<List<NeighborhoodDocument>>(emptyList())
    val neighborhoods = _neighborhoods.asStateFlow()

    private val _switched = MutableStateFlow(false)
    val switched = _switched.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error = _error.asStateFlow()

    private val _selecting = MutableStateFlow(false)
    val selecting = _selecting.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    /**
     * Bumped on every query change, and a response is applied only while its captured value still
     * matches. Typing "ab" (generation 1) then "abc" (generation 2) drops a late answer for "ab".
     */
    private var searchGeneration = 0

    init {
        viewModelScope.launch {
            loadNeighborhoods()
        }
    }

    fun onQueryChanged(query: String) {
        val generation = ++searchGeneration
        // Empty and one-character queries reload the default list under the new generation, so
        // searches still in flight cannot overwrite it.
        if (query.length < 2) {
            viewModelScope.launch { loadNeighborhoods(generation) }
            return
        }

        viewModelScope.launch {
            ApiErrorMapper.safeCall { neighborhoodsApi.searchNeighborhoods(query, null, 20) }
                .onSuccess {
                    if (generation == searchGeneration) {
                        _neighborhoods.value = it.neighborhoods
                        _error.value = null
                    }
                }
                .onFailure {
                    if (generation == searchGeneration) {
                        _error.value = failureMessage(it, R.string.neighborhood_search_failed, "Could not search neighborhoods")
                    }
                }
        }
    }

    /**
     * Called from init with the default argument, which captures the counter at call time. Loading
     * is cleared after either outcome, whatever the generation.
     */
    private suspend fun loadNeighborhoods(generation: Int = searchGeneration) {
        _loading.value = true
        ApiErrorMapper.safeCall { neighborhoodsApi.getNeighborhoods(50) }
            .onSuccess {
                if (generation == searchGeneration) {
                    _neighborhoods.value = it.neighborhoods
                    _error.value = null
                }
            }
            .onFailure {
                if (generation == searchGeneration) _error.value = failureMessage(it, R.string.neighborhood_load_failed, "Could not load neighborhoods")
            }
        _loading.value = false
    }

    fun resolveLocation(latitude: Double, longitude: Double, errorFallback: String) {
        viewModelScope.launch {
            _selecting.value = true
            ApiErrorMapper.safeCall { neighborhoodsApi.getNearbyNeighborhoods(latitude, longitude, 1) }
                .onSuccess {
                    // Only the first nearby result is used. An empty list, or a result without an
                    // id, ends the coroutine with the caller's fallback text and clears selecting.
                    val neighborhood = it.neighborhoods.firstOrNull()
                    if (neighborhood == null) {
                        _error.value = errorFallback
                        _selecting.value = false
                        return@launch
                    }

                    val neighborhoodId = neighborhood.id
                    if (neighborhoodId == null) {
                        _error.value = errorFallback
                        _selecting.value = false
                        return@launch
                    }
                    // On success selecting stays true and switched becomes true. Only failure
                    // clears selecting, so the user can pick again.
                    viewModelScope.launch {
                        ApiErrorMapper.safeCall {
                            usersApi.setActiveNeighborhood(ActiveNeighborhoodRequest(neighborhoodId))
                        }.onSuccess {
                            _error.value = null
                            // The socket event goes out only after the server accepts the new
                            // active neighborhood.
                            socketEventSource.emit("switch_neighborhood", JSONObject())
                            _switched.value = true
                        }.onFailure { err ->
                            _error.value = failureMessage(err, R.string.neighborhood_select_failed, "Could not select neighborhood")
                            _selecting.value = false
                        }
                    }
                }
                .onFailure { err ->
                    _error.value = err.message ?: errorFallback
                    // A failed nearby lookup uses the exception message or the caller's fallback,
                    // never a resource string.
                    _selecting.value = false
                }
        }
    }

    // Uses the error's own message, else the localized resource, else the given default text.
    private fun failureMessage(error: Throwable, resId: Int, default: String): String {
        val message = error.message
        if (message != null) return message
        // With no held context, or when getString throws, the given default text is returned.
        val context = AppContextHolder.context ?: return default
        return try {
            context.getString(resId)
        } catch (e: Throwable) {
            default
        }
    }
}
