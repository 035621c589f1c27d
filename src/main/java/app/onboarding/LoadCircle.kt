/*
 * Loads a circle and its member list into a CircleDetailViewModel. It first sets loading to true
 * and clears the error, then runs the two API calls one after the other. Each success writes its
 * own state. Failures feed a single error message, and the first failure wins. Loading is reset
 * only after both calls have finished.
 */
package app.onboarding

import app.context.AppContextHolder

import app.network.ApiErrorMapper

internal class LoadCircle(
    private val viewModel: CircleDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        viewModel.errorState.value = null
        var errorMessage: String? = null
        val circle = ApiErrorMapper.safeCall {
            viewModel.circlesApi.getCircle(viewModel.circleId)
        }
        circle.onSuccess { viewModel.circleState.value = it.circle }
        // The elvis on errorMessage keeps any earlier message. Otherwise the fallback order is the
        // exception message, then the localized string, then the literal text.
        circle.onFailure { error ->
            errorMessage = errorMessage ?: (error.message ?: runCatching { AppContextHolder.appContext?.getString(R.string.CircleDetail_circle_load_error) }.getOrNull() ?: "Could not load circle")
        }
        // Members are fetched even when the circle call failed, so membersState can still be
        // filled alongside an error.
        val members = ApiErrorMapper.safeCall { viewModel.circlesApi.getCircleMembers(viewModel.circleId) }
        members.onSuccess { viewModel.membersState.value = it.members }
        members.onFailure { error ->
            errorMessage = errorMessage ?: (error.message ?: runCatching { AppContextHolder.appContext?.getString(R.string.CircleDetail_circle_load_error) }.getOrNull() ?: "Could not load circle")
        }
        viewModel.errorState.value = errorMessage
        viewModel.loadingState.value = false
    }
}
