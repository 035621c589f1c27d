package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.loadStateJob() {
    runCatching {
        // Only the requests list is replaced; on failure the old list stays and the error goes to
        // the snackbar.
        // Read the state only once the requests are in, so changes made meanwhile are kept.
        val requests = repository.loadRequests()
        mutableState.value = mutableState.value.copy(requests = requests)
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
