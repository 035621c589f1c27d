/*
 * Toggles a helper's saved state, calling the save or the remove endpoint depending on the current
 * isSaved value.
 */
package app.helpers

import app.network.ApiErrorMapper
import ca.telbetec.mobile.R

suspend fun saveHelperCoroutine(viewModel: HelperProfileViewModel) {
    val previousSaved = viewModel.isSavedSource.value
    if (!previousSaved) {
        val result = ApiErrorMapper.safeCall { viewModel.usersApi.saveHelper(viewModel.currentHelperId) }
        if (result.isSuccess) {
            viewModel.saveErrorSource.value = null
            // The flag changes only after the server call succeeds: false becomes true after a
            // save, and true becomes false after a removal.
            viewModel.isSavedSource.value = !previousSaved
        }
        result.onFailure {
            // This function only ever sets saveFailed to true. When the exception has no message,
            // a localized fallback text is used instead.
            viewModel.saveFailedSource.value = true
            viewModel.saveErrorSource.value = it.message
                ?: localizedString(R.string.could_not_save_helper, "Could not save helper")
        }
    } else {
        val result = ApiErrorMapper.safeCall { viewModel.usersApi.removeSavedHelper(viewModel.currentHelperId) }
        if (result.isSuccess) {
            viewModel.saveErrorSource.value = null
            viewModel.isSavedSource.value = !previousSaved
        }
        result.onFailure {
            viewModel.saveFailedSource.value = true
            viewModel.saveErrorSource.value = it.message
                ?: localizedString(R.string.could_not_remove_saved_helper, "Could not remove saved helper")
        }
    }
}
