package app.settings2

import app.context.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Uses the app's localized text, or the built-in text when no context is set or the lookup fails.
private fun localized(resId: Int, fallback: String): String {
    val context = AppContextHolder.context ?: return fallback
    return try {
        context.getString(resId)
    } catch (e: Throwable) {
        fallback
    }
}

/**
 * Publishes a success or error status, then always clears isSavingState, whichever way the export
 * ended.
 */
internal suspend fun exportFileLambda(viewModel: ExportViewModel) {
    // A non-successful code, a missing body, or a throw from downloadToFileCoroutine all become an error
    // status here instead of escaping.
    val result = runCatching {
        val response = viewModel.usersApi.exportUserData()
        if (!response.isSuccessful) {
            throw IllegalStateException(
                localized(R.string.export_failed, "Export failed (%1\$d)").format(response.code())
            )
        }
        val body =
            response.body()
                ?: throw IllegalStateException(localized(R.string.export_no_data, "Export returned no data"))
        val disposition = response.headers().get("Content-Disposition")
        val fileName = viewModel.parseFileName(disposition)
        // The value downloadToFileCoroutine returns is the name shown in the success message.
        withContext(Dispatchers.IO) {
            downloadToFileCoroutine(viewModel, fileName, body)
        }
    }
    if (result.isSuccess) {
        val fileName = result.getOrThrow()
        viewModel.statusState.value =
            SuccessMessage(localized(R.string.export_saved_as, "Export saved as %1\$s").format(fileName))
    }
    // A failure without a message falls back to the localized "Failed" text.
    result.exceptionOrNull()?.let { error ->
        viewModel.statusState.value = ErrorState(error.message ?: localized(R.string.failed, "Failed"))
    }
    viewModel.isSavingState.value = false
}
