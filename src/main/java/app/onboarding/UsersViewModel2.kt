/*
 * Loads leaderboard data into StateFlows for a Hilt-injected screen, and fetches again whenever
 * loadData runs, starting from init. Three UserApi calls run in order in one coroutine, each
 * through ApiErrorMapper.safeCall. The leaderboard call fills the global and neighborhood leaders
 * and the neighborhood name, getTopRatedLeaderboard fills the friends list, and getMyRank fills
 * the rank. Leaderboard failures go to errorFlow, friends failures go to messageFlow, and a rank
 * failure sets no message.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.R
import app.api.UserApi
import app.model.LeaderEntry as Leader
import app.model.MyRankEnvelope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiErrorMapper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Users ViewModel
 *
 * Loads the leaderboards, the friends leaderboard and the user's own rank.
 */
@HiltViewModel
class UsersViewModel @Inject constructor(internal val usersApi: UserApi) : ViewModel() {

    private val _globalLeaders = MutableStateFlow<List<Leader>>(emptyList())
    val globalLeadersFlow: StateFlow<List<Leader>> = _globalLeaders.asStateFlow()

    private val _neighborhoodLeaders = MutableStateFlow<List<Leader>>(emptyList())
    val neighborhoodLeadersFlow: StateFlow<List<Leader>> = _neighborhoodLeaders.asStateFlow()

    private val _neighborhoodName = MutableStateFlow<String?>(null)
    val neighborhoodNameFlow: StateFlow<String?> = _neighborhoodName.asStateFlow()

    private val _friends = MutableStateFlow<List<Leader>>(emptyList())
    val friendsFlow: StateFlow<List<Leader>> = _friends.asStateFlow()

    private val _myRank = MutableStateFlow<MyRankEnvelope?>(null)
    val myRankFlow: StateFlow<MyRankEnvelope?> = _myRank.asStateFlow()

    /**
     * Starts true because init begins a load immediately.
     */
    private val _loading = MutableStateFlow(true)
    val loadingFlow: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val errorFlow: StateFlow<String?> = _error.asStateFlow()

    private val _message = MutableStateFlow<String?>(null)
    val messageFlow: StateFlow<String?> = _message.asStateFlow()

    init {
        loadData()
    }

    /**
     * Each call launches a fresh load in viewModelScope and clears error and message first, so a
     * retry starts with no error shown.
     */
    fun loadData() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            _message.value = null

            // Leaderboards
            ApiErrorMapper.safeCall { usersApi.getLeaderboard() }.onSuccess {
                _globalLeaders.value = it.leaders
                _neighborhoodLeaders.value = it.neighborhoodLeaders
                _neighborhoodName.value = it.neighborhoodName
            }.onFailure {
                // On failure both lists are emptied, while the neighborhood name keeps any earlier
                // value.
                _globalLeaders.value = emptyList()
                _neighborhoodLeaders.value = emptyList()
                // The failure's message is used when present, otherwise the localized
                // users_leaderboard_failed string, or the English default if no context is held or
                // getString throws.
                _error.value = it.message ?: run {
                    var text = "Failed to load leaderboard"
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            text = context.getString(R.string.users_leaderboard_failed)
                        } catch (e: Throwable) {
                        }
                    }
                    text
                }
            }

            // Friends
            ApiErrorMapper.safeCall { usersApi.getTopRatedLeaderboard() }.onSuccess {
                _friends.value = it.leaders
            }.onFailure {
                _friends.value = emptyList()
                // Goes to messageFlow rather than errorFlow, so a friends failure alone leaves
                // errorFlow null.
                _message.value = it.message ?: run {
                    var text = "Failed to load leaderboard"
                    val context = AppContextHolder.context
                    if (context != null) {
                        try {
                            text = context.getString(R.string.users_leaderboard_failed)
                        } catch (e: Throwable) {
                        }
                    }
                    text
                }
            }

            // My Rank
            ApiErrorMapper.safeCall { usersApi.getMyRank() }.onSuccess {
                // On failure the previous rank is kept and nothing is reported.
                _myRank.value = it
            }

            // Cleared after all three calls, whatever their outcome.
            _loading.value = false
        }
    }
}
