/*
 * Joins a circle with a token and reports the outcome through errorState, which carries the
 * success text as well as failures. The circle list refreshes only on success.
 */
package app.onboarding

import app.model.JoinCircleRequest
import app.network.ApiErrorMapper
import app.context.AppContextHolder

internal class JoinCircleCoroutine(
    private val viewModel: CirclesViewModel,
    private val token: String
) {
    suspend operator fun invoke() {
        val result = ApiErrorMapper.safeCall { viewModel.circlesApi.joinCircle(JoinCircleRequest(token)) }
        result.onSuccess {
            // Localized confirmation, with a built-in fallback when no context is available.
            viewModel.errorState.value =
                AppContextHolder.context?.let {
                    // A failed lookup becomes null, so the literal fallback is used.
                    runCatching { it.getString(R.string.circles_join_success) }.getOrNull()
                } ?: "Joined circle!"
            viewModel.refresh()
        }
        // The exception's own message wins, and localized text is used only when that message is
        // null.
        result.exceptionOrNull()?.let { ex ->
            viewModel.errorState.value =
                ex.message
                    ?: (AppContextHolder.context?.let {
                        runCatching { it.getString(R.string.common_failed_join) }.getOrNull()
                    } ?: "Failed to join")
        }
    }
}
