/*
 * Reloads the friends list for the given family filter and writes it only while this run is still
 * current. Its generation must equal refreshVersion and the filter must be unchanged, so a slower,
 * older load cannot overwrite newer results.
 */
package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.refreshFriendsJob(familyOnly: Boolean, generation: Long) {
    runCatching {
        val friends = repository.loadFriends(familyOnly)
        // Example: if refreshVersion has moved from 3 to 4 meanwhile, a generation-3 result is
        // dropped; failures of stale runs are silenced the same way.
        if (generation == refreshVersion.get() && familyOnly == mutableState.value.familyOnly) {
            mutableState.value = mutableState.value.copy(friends = friends)
        }
    }.onFailure { error ->
        if (generation == refreshVersion.get() && familyOnly == mutableState.value.familyOnly) {
            mutableState.value = mutableState.value.copy(snackbarMessage = error.message ?: string(R.string.error_generic, "Something went wrong"))
        }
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
