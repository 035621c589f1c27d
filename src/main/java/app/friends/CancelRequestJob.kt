/*
 * Cancels a pending friend request, reloads the requests list, then puts a confirmation in the
 * snackbar. A throw from the cancel or the reload skips the confirmation and shows the error's
 * message instead, or generic fallback text when that message is null.
 */
package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.cancelRequestJob(requestId: String) {
    runCatching {
        repository.cancelRequest(requestId)
        loadRequests()
        mutableState.value = mutableState.value.copy(snackbarMessage = string(R.string.toast_friend_request_canceled, "Request canceled"))
    }.onFailure { error ->
        mutableState.value = mutableState.value.copy(snackbarMessage = error.message ?: string(R.string.error_generic, "Something went wrong"))
    }
}

// Uses the fallback text when no context is available or the lookup fails.
private fun string(resId: Int, fallback: String): String {
    val context: Context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}
