/*
 * Invites a user to a team by member role, after resolving their identifier through the user
 * repository. On success it reloads the view model's data and waits for that to finish. On failure
 * it publishes a message to the shared error state. The submitting flag is cleared on every exit.
 */
package app.support

import app.context.AppContextHolder
import app.model.Team
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class InviteByUserCoroutine(
    val viewModel: TeamsViewModel,
    val userId: String,
    val member: Team,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        try {
            // Clears any earlier error so only this attempt's outcome is shown.
            viewModel._error.value = null
            val userDoc = viewModel.userRepository.fetchUser(userId).getOrNull()
            // Prefers id and falls back to userId; a failed fetch yields null for both.
            val uid = userDoc?.id ?: userDoc?.userId
            // A null or blank identifier stops here without calling the API; the finally block
            // still runs.
            if (uid == null || uid.isBlank()) {
                val errorMessage =
                    AppContextHolder.context?.let { ctx ->
                        try {
                            ctx.getString(R.string.profile_user_not_found)
                        } catch (_: Throwable) {
                            "Could not find that user."
                        }
                    } ?: "Could not find that user."
                viewModel._error.value = errorMessage
                return
            }
            val result = ApiErrorMapper.call {
                viewModel.api.sendTeamInvite(
                    member.id, mapOf("user_id" to uid, "role" to "member")
                )
            }
            if (result.isSuccess) {
                // join suspends until the reload completes, so the caller resumes with fresh data.
                viewModel.load(false).join()
            }
            // Uses the exception's own message, or a generic localized text when that message is
            // null.
            result.exceptionOrNull()?.let { err ->
                val message = err.message
                    ?: (AppContextHolder.context?.let { ctx ->
                        try {
                            ctx.getString(R.string.team_details_error_generic_description)
                        } catch (_: Throwable) {
                            "Something went wrong"
                        }
                    } ?: "Something went wrong")
                viewModel._error.value = message
            }
        } finally {
            // Runs after success, an early return or a thrown exception alike.
            viewModel._isSubmitting.value = false
        }
    }
}
