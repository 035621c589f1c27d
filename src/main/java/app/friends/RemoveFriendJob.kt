/*
 * Removes a friend, then calls refreshFriends and puts a confirmation in the snackbar. A throw
 * from either call shows the error's message instead, or generic fallback text.
 */
package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.removeFriendJob(friendId: String) {
    runCatching {
        repository.removeFriend(friendId)
        refreshFriends()
        // Set only after both calls return, so if the removal succeeds but refreshFriends throws,
        // the snackbar still shows an error.
        mutableState.value = mutableState.value.copy(snackbarMessage = string(R.string.toast_friend_removed, "Friend removed"))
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
