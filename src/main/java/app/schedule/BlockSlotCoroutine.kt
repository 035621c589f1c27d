/*
 * Runs a caller-supplied save through ApiErrorMapper.safeCall. On success it clears actionRequest
 * and refreshes; on failure it stores a message in selectedBlock. refreshing is reset to false in
 * every outcome.
 */
package app.schedule

import app.context.AppContextHolder
import app.model.ApiResponse
import app.network.ApiErrorMapper

internal suspend fun <T> ScheduleViewModel.blockSlot(
    saveSlot: suspend () -> ApiResponse<T>,
) {
    // Cleared first so a message from an earlier failure does not outlive this attempt.
    selectedBlock.value = null

    try {
        val result = ApiErrorMapper.safeCall { saveSlot() }

        if (result.isSuccess) {
            actionRequest.value = null
            refresh()
        }

        val error = result.exceptionOrNull()
        if (error != null) {
            var message = error.message
            if (message == null) {
                message = "Could not block slot"
                val context = AppContextHolder.appContext
                if (context != null) {
                    try {
                        message = context.getString(R.string.error_could_not_block_slot)
                    } catch (_: Throwable) {
                    }
                }
            }
            selectedBlock.value = message
        }
    } finally {
        refreshing.value = false
    }
}
