/*
 * Loads teams, invitations and the user profile into the view model's states, and drops the
 * results if a newer refresh generation has started. RefreshDataJob only forwards to executeJob.
 * At most one error is shown per run: a teams failure wins, then invitations, then profile.
 */
package app.support

import app.R
import app.context.AppContextHolder
import app.network.ApiErrorMapper.safeCall

private suspend fun TeamInvitesViewModel.executeJob(
    generation: Long,
    showLoading: Boolean
) {
    // A stale generation exits before touching any state.
    if (generation != requestCounter.get()) {
        return
    }
    if (showLoading) {
        loadingState.value = true
    }
    // Clearing the error first means only failures from this run stay shown.
    errorState.value = null
    val teamsResult = safeCall { api.listTeams() }
    val invitationsResult = safeCall { api.listMyInvitations() }
    val profileResult = userRepository.getUser(false)

    // A newer refresh was started meanwhile; its results win.
    if (generation != requestCounter.get()) {
        // Loading is cleared here too, or loadingState would stay true after a dropped run.
        if (showLoading) {
            loadingState.value = false
        }
        return
    }

    teamsResult.getOrNull()?.let { listState.value = it.teams }
    invitationsResult.getOrNull()?.let { detailState.value = it.invitations }

    teamsResult.exceptionOrNull()?.let { error ->
        errorState.value = error.message ?: AppContextHolder.appContext?.let { runCatching { it.getString(R.string.error_failed_load_teams) }.getOrNull() } ?: "Failed to load teams"
    }

    invitationsResult.exceptionOrNull()?.let { error ->
        if (errorState.value == null) {
            errorState.value = error.message ?: AppContextHolder.appContext?.let { runCatching { it.getString(R.string.error_failed_load_invitations) }.getOrNull() } ?: "Failed to load invitations"
        }
    }

    // messageState takes the profile id, falling back to userId when id is null.
    profileResult.getOrNull()?.let { profile ->
        messageState.value = profile.id ?: profile.userId
    }

    profileResult.exceptionOrNull()?.let { error ->
        if (messageState.value == null && errorState.value == null) {
            errorState.value = error.message ?: AppContextHolder.appContext?.let { runCatching { it.getString(R.string.error_failed_load_profile) }.getOrNull() } ?: "Failed to load profile"
        }
    }

    if (showLoading) {
        loadingState.value = false
    }
}
private class RefreshDataJob(
    private val generation: Long,
    private val viewModel: TeamInvitesViewModel,
    private val showLoading: Boolean
) {
    suspend fun execute() = viewModel.executeJob(generation, showLoading)
}
