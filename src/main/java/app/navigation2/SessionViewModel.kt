/*
 * Hilt view model that turns the session manager's state into a signed-in gate and shares
 * connectivity and deep links. It also publishes a neighborhood label through errorFlow. The label
 * loads once at construction, and any caller of loadNeighborhood can reload it.
 */
package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bootstrap.NavigationHandler
import app.navigation.DeepLinkRouter
import app.network.NetworkMonitor
import app.session.NeighborhoodsRepository
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import net.valsarex.SessionManager
import net.valsarex.SessionPhase

@HiltViewModel
class SessionViewModel @Inject constructor(
    sessionManager: SessionManager,
    private val userRepository: UserCache,
    private val neighborhoodRepository: NeighborhoodsRepository,
    val postLoginBootstrap: NavigationHandler,
    connectivityObserver: NetworkMonitor,
    deepLinkRouter: DeepLinkRouter
) : ViewModel() {
    val sessionFlow = sessionManager.sessionState
    /** True while the session is READY (signed in): the app shell's gate. */
    val gateVisible: StateFlow<Boolean> = sessionFlow
        .map { it.sessionPhase == SessionPhase.READY }
        .stateIn(viewModelScope, SharingStarted.Eagerly, sessionFlow.value.sessionPhase == SessionPhase.READY)
    /**
     * Starts as true. The upstream stays collected for 5 seconds after the last subscriber leaves,
     * then stops until a new subscriber arrives.
     */
    val connectivityState: StateFlow<Boolean> =
        connectivityObserver.connectivityFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)
    val deepLinks = deepLinkRouter.deepLinks
    private val errorState = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    init {
        viewModelScope.launch {
            loadNeighborhood()
        }
    }

    // Publishes "name, city" of the user's active (or else home) neighborhood, or null when there is none.
    suspend fun loadNeighborhood() {
        // If the user or neighborhood lookup fails, the method returns early and the previous
        // label stays. Only a missing id clears the label.
        val user = userRepository.getUser(false).getOrElse { return }
        val neighborhoodId = user.activeNeighborhoodId ?: user.homeNeighborhoodId
        if (neighborhoodId == null) {
            errorState.value = null
            return
        }
        val neighborhood = neighborhoodRepository.fetchNeighborhood(neighborhoodId).getOrElse { return }
        // Null parts are dropped before joining. Name "Elm" with city null gives "Elm". Both null
        // gives an empty string, which takeIf turns into null.
        val displayName = listOfNotNull(neighborhood.name, neighborhood.city)
            .joinToString(", ")
            .takeIf { it.isNotBlank() }
        errorState.value = displayName
    }
}
