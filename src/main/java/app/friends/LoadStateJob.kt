package app.friends

import android.content.Context
import app.context.AppContextHolder

internal suspend fun FriendsViewModel.loadStateJob() {
    runCatching {
        // Only the requests list is replaced; on failure the old list stays and the error goes to
        // the snackbar.
        _state.value = _state.value.copy(requests = repository.loadRequests())
    }.onFailure { error ->
        _state.value = _state.value.copy(snackbarMessage = error.message ?: string(R.string.error_generic, "Something went wrong"))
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
