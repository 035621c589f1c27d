/*
 * Keeps the teams screen's state: teams and invitations loaded from TeamApi, plus loading, error
 * and submitting flags. Creating the model starts a load with the spinner shown. Each load takes a
 * rising id, and only the newest load writes its results. A submit runs its block behind the
 * _isSubmitting guard and records any failure in _error. It then reloads both lists without the
 * spinner and waits for that reload to finish.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.TeamApi
import app.model.Team
import app.model.TeamInvitation
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.session.UserCache
import app.context.AppContextHolder
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Route "teams": my teams and my invitations to teams (TeamApi). */
@HiltViewModel
class TeamsViewModel @Inject constructor(
    val api: TeamApi,
    val userRepository: UserCache,
) : ViewModel() {
    /**
     * Holds the last issued load id; refreshDataJob compares it after both network calls, so
     * results from a superseded load are dropped.
     */
    private val requestCounter = AtomicLong(0L)

    private val _teams = MutableStateFlow<List<Team>?>(emptyList())
    val teams: StateFlow<List<Team>?> = _teams.asStateFlow()

    private val _invitations = MutableStateFlow<List<TeamInvitation>?>(emptyList())
    val invitations: StateFlow<List<TeamInvitation>?> = _invitations.asStateFlow()

    private val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    internal val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()
    private val _result = MutableStateFlow<Team?>(null)
    val result: StateFlow<Team?> = _result.asStateFlow()
    internal val _isSubmitting = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = _isSubmitting.asStateFlow()
    private val _successMessage = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?> = _successMessage.asStateFlow()

    init {
        load(showSpinner = true)
    }

    fun load(showSpinner: Boolean): Job {
        val requestId = requestCounter.incrementAndGet()
        return viewModelScope.launch {
            refreshDataJob(requestId = requestId, showSpinner = showSpinner)
        }
    }

    // Ignored while another submission is still running.
    fun submit(successMessage: String, block: suspend () -> Unit) {
        // A second call made while a block is still running returns here, and its block never
        // runs.
        if (_isSubmitting.value) return
        _isSubmitting.value = true
        viewModelScope.launch {
            runGuardedBlock(block = block, successMessage = successMessage)
        }
    }

    /** Teams and invitations; only the latest load writes them. */
    private suspend fun refreshDataJob(requestId: Long, showSpinner: Boolean) {
        if (showSpinner) _isLoading.value = true
        val teams = ApiErrorMapper.safeCall { api.listTeams() }
        val invitations = ApiErrorMapper.safeCall { api.listMyInvitations() }
        // For example, loads 1 and 2 overlap and load 1 finishes last: 1 != 2, so it returns
        // without touching the lists, the error or the loading flag, and leaves them to load 2.
        if (requestId != requestCounter.get()) return
        // A failed call leaves the earlier list in place, and when both calls fail, only the teams
        // error reaches _error.
        teams.onSuccess { _teams.value = it.teams }
        invitations.onSuccess { _invitations.value = it.invitations }
        (teams.exceptionOrNull() ?: invitations.exceptionOrNull())?.let { _error.value = it.message }
        _isLoading.value = false
    }

    /** Runs [block]; a failure it throws shows its message, else [successMessage]; then the lists reload. */
    private suspend fun runGuardedBlock(block: suspend () -> Unit, successMessage: String) {
        try {
            _error.value = null
            block()
        } catch (e: Exception) {
            // The successMessage argument is used only here, as the error text when the thrown
            // exception has no message; a block that succeeds sets neither _error nor
            // _successMessage.
            _error.value = e.message ?: successMessage
        } finally {
            _isSubmitting.value = false
        }
        // Reloads whether the block failed or not, and the new load id supersedes any load still
        // in flight.
        load(showSpinner = false).join()
    }

    companion object {
        // Falls back to a fixed message when no context is set or the lookup fails.
        @JvmStatic
        fun TeamsViewModel.submitWithDefaultMessage(block: suspend () -> Unit) {
            // This generic text is passed to submit as successMessage, so it shows only when the
            // block throws an exception without a message.
            val fallback = try {
                AppContextHolder.context?.getString(R.string.error_generic) ?: "Something went wrong"
            } catch (e: Throwable) {
                "Something went wrong"
            }
            submit(fallback, block)
        }
    }
}
