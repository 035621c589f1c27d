/*
 * Holds trust data for a screen as StateFlows, filled by one coroutine started from init. loadData
 * fetches the trust profile, events and connections from TrustApi in sequence, each through
 * ApiErrorMapper.safeCall, and writes each success to its own flow. A failure only sets errorFlow,
 * so a later failure's message replaces an earlier one and data from other calls stays.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TrustApi
import app.network.ApiErrorMapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TrustViewModel(
    private val trustApi: TrustApi
) : ViewModel() {

    /**
     * Starts true so observers see loading before the first fetch begins.
     */
    private val _loadingState = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = _loadingState.asStateFlow()

    private val _trustState = MutableStateFlow<TrustData?>(null)
    val trustFlow: StateFlow<TrustData?> = _trustState.asStateFlow()

    private val _connectionState = MutableStateFlow<List<String>>(emptyList())
    val connectionFlow: StateFlow<List<String>> = _connectionState.asStateFlow()

    private val _eventState = MutableStateFlow<List<TrustEvent>>(emptyList())
    val eventFlow: StateFlow<List<TrustEvent>> = _eventState.asStateFlow()

    private val _historyState = MutableStateFlow<List<TrustEvent>>(emptyList())
    val historyFlow: StateFlow<List<TrustEvent>> = _historyState.asStateFlow()

    private val _errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _errorState.asStateFlow()

    /**
     * Flipped once by the first loadData coroutine, and stays true for the rest of the view
     * model's life.
     */
    private val hasStarted = AtomicBoolean(false)

    init {
        loadData()
    }

    /**
     * Calls after the first, including any after init, still launch a coroutine, but it exits at
     * once because hasStarted is already true.
     */
    fun loadData() {
        viewModelScope.launch {
            // Load only once
            if (!hasStarted.compareAndSet(false, true)) return@launch

            _loadingState.value = true
            _errorState.value = null

            // 1. Fetch Trust Profile
            ApiErrorMapper.safeCall { trustApi.getTrust() }.fold(
                onSuccess = { _trustState.value = it },
                onFailure = { _errorState.value = it.message }
            )

            // 2. Fetch Events
            ApiErrorMapper.safeCall { trustApi.getEvents() }.fold(
                onSuccess = { _eventState.value = it.events },
                onFailure = { _errorState.value = it.message }
            )

            // 3. Fetch Connections
            ApiErrorMapper.safeCall { trustApi.getConnections() }.fold(
                onSuccess = { response ->
                    // Handle optional or differing response structures safely
                    _connectionState.value = response.scoreRangeUsers ?: emptyList()
                },
                onFailure = { _errorState.value = it.message }
            )

            // Set after all three calls finish, whether they succeeded or failed, since each
            // safeCall result is folded rather than thrown.
            _loadingState.value = false
        }
    }
}
