/*
 * Unblocks a user through ApiErrorMapper.safeCall and reports the outcome in the view model's
 * messageState, removing the user from the local list on success.
 */
package app.settings2

import app.context.AppContextHolder
import app.network.ApiErrorMapper

// Uses the app's localized text, or the built-in text when no context is set or the lookup fails.
private fun localized(resId: Int, fallback: String): String {
    val context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}

internal suspend fun unblockUserLambda(viewModel: UsersViewModel, userId: String) {
    ApiErrorMapper.safeCall { repositoryCallCoroutine(viewModel, userId) }
        .onSuccess {
            // Drops every entry whose id equals userId, so the list changes without a refetch; an
            // id not in the list leaves it as it was.
            viewModel.usersState.value = viewModel.usersState.value.filterNot { it.id == userId }
            viewModel.messageState.value = localized(R.string.user_unblocked, "User unblocked")
        }
        .onFailure {
            viewModel.messageState.value =
                it.message ?: localized(R.string.something_went_wrong, "Something went wrong")
        }
    // Reset after either outcome.
    viewModel.busy.set(false)
}
