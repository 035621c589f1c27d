/*
 * Runs updateUser with the query. On success it invalidates the session manager; on failure it
 * publishes an ErrorState holding a readable message.
 */
package app.settings2

import app.R
import app.context.AppContextHolder
import app.network.ApiErrorMapper

suspend fun loadSettings(viewModel: ExportViewModel, query: String) {
    ApiErrorMapper.safeCall { updateUser(viewModel, query) }
        .onSuccess {
            viewModel.sessionManager.invalidate()
        }.onFailure {
            // When the exception has no message, a localized "failed" string is used if a context
            // exists, otherwise the plain text.
            val message = it.message ?: run {
                var fallback = "Failed"
                val context = AppContextHolder.appContext
                if (context != null) {
                    // Keep the plain fallback when the resource cannot be read.
                    try {
                        fallback = context.getString(R.string.failed)
                    } catch (e: Throwable) {
                    }
                }
                fallback
            }
            // statusState is set only on failure; success leaves it unchanged.
            viewModel.statusState.value = ErrorState(message)
        }
}
