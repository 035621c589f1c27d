package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.loadFriendsJob() {
    // Clears an earlier error so a failed retry cannot show a previous error.
    mutableState.value = mutableState.value.copy(isInitialLoading = true, initialError = null)
    runCatching {
        // false loads the full list whatever the current family filter; friends and requests load
        // in turn, so if either throws, both lists keep their old values. While the family filter
        // is on, this full list is not written; the filter's refresh (setFamilyOnly starts one) sets it.
        val friends = repository.loadFriends(false)
        val requests = repository.loadRequests()
        mutableState.value = mutableState.value.copy(
            friends = if (mutableState.value.familyOnly) mutableState.value.friends else friends,
            requests = requests,
            isInitialLoading = false
        )
    }.onFailure { error ->
        mutableState.value = mutableState.value.copy(
            isInitialLoading = false,
            initialError = error.message ?: string(R.string.error_friends_load, "Failed to load friends")
        )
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
