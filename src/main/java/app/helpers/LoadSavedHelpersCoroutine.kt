package app.helpers

import app.context.AppContextHolder
import app.network.ApiErrorMapper

private suspend fun PreferredHelpersViewModel.loadSavedHelpersCoroutine() {
    // The loading flag is set here and cleared only after both result branches have run.
    _isSaving.value = true
    _error.value = null
    _saveError.value = null

    val res = ApiErrorMapper.safeCall { getPreferredHelpers() }
    res.onSuccess { response ->
        _savedHelpers.value = response.helpers
    }

    res.onFailure { ex ->
        _savedHelpers.value = emptyList()
        // Falls back from the exception message to the resource string, then to a fixed text, when
        // there is no context or the lookup throws.
        val msg = ex.message ?: try {
            AppContextHolder.context?.getString(R.string.helpers_error_load_saved)
        } catch (_: Throwable) {
            null
        } ?: "Failed to load saved helpers"

        _error.value = msg
    }

    _isSaving.value = false
}
