package app.navigation2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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

/**
 * State of the app shell (AppNavigation.TelbetecMobileApp): whether the user is signed in (the
 * gate), whether the device is online, and the neighborhood label the drawer shows.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    sessionManager: SessionManager,
    private val userRepository: UserCache,
    private val neighborhoodRepository: NeighborhoodsRepository,
    connectivityObserver: NetworkMonitor,
    deepLinkRouter: DeepLinkRouter
) : ViewModel() {
    /** True while the session is READY (signed in). */
    val gateVisible: StateFlow<Boolean> =
        sessionManager.sessionState
            .map { it.sessionPhase == SessionPhase.READY }
            .stateIn(viewModelScope, SharingStarted.Eagerly, sessionManager.sessionState.value.sessionPhase == SessionPhase.READY)

    /** True while a validated network is available; true until the monitor emits. */
    val status: StateFlow<Boolean> =
        connectivityObserver.connectivityFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), true)

    private val drawerInfoState = MutableStateFlow<String?>(null)
    /** "name, city" of the user's active (or else home) neighborhood, or null when there is none. */
    val drawerInfo: StateFlow<String?> = drawerInfoState.asStateFlow()

    /** Routes resolved from intents (push action URLs, app links). */
    val deepLinks = deepLinkRouter.deepLinks

    init {
        viewModelScope.launch { loadNeighborhood() }
    }

    suspend fun loadNeighborhood() {
        // A failed user lookup leaves the previous label in place.
        val user = userRepository.getUser(false).getOrElse { return }
        val neighborhoodId = user.activeNeighborhoodId ?: user.homeNeighborhoodId
        if (neighborhoodId == null) {
            drawerInfoState.value = null
            return
        }
        val neighborhood = neighborhoodRepository.fetchNeighborhood(neighborhoodId).getOrElse { return }
        drawerInfoState.value = listOfNotNull(neighborhood.name, neighborhood.city)
            .joinToString(", ")
            .takeIf { it.isNotBlank() }
    }
}
