/*
 * Accepts or declines a request, refreshes friends and requests, then shows accept- or
 * decline-specific text in the snackbar. A throw at any step shows the error's message, or generic
 * text, instead.
 */
package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.respondToRequestJob(userId: String, accept: Boolean) {
    try {
        runCatching {
            repository.respondToRequest(userId, accept)
            refreshFriends()
            loadRequests()
            mutableState.value = mutableState.value.copy(
                snackbarMessage = if (accept) string(R.string.toast_friend_request_accepted, "You're now friends") else string(R.string.toast_friend_request_declined, "Request declined")
            )
        }.onFailure { error ->
            mutableState.value = mutableState.value.copy(snackbarMessage = error.message ?: string(R.string.error_generic, "Something went wrong"))
        }
    } finally {
        // Reset in finally so busy clears on success, on a handled failure, or on cancellation.
        busy.value = false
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
