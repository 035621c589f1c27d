/*
 * Removes one schedule block through the API and reports the outcome through the view model's
 * state. The request runs inside ApiErrorMapper.safeCall. On success the pending action is cleared
 * and the schedule refreshed. On failure a message is stored in selectedBlock, and in every path
 * refreshing is set back to false at the end.
 */
package app.schedule

import app.context.AppContextHolder

import app.network.ApiErrorMapper

internal class BlockRemoveJob(
    private val repository: ScheduleViewModel,
    private val block: Slot,
) {
    suspend operator fun invoke() {
            // Clears any earlier message before the request so a stale failure text is not shown
            // alongside this attempt.
            repository.selectedBlock.value = null
            try {
                ApiErrorMapper.safeCall {
                    BlockRemoveRequestJob(
                        repository = repository,
                        block = block,
                    ).invoke()
                }.onSuccess {
                    // Only on success is the pending action dropped and the schedule reloaded; a
                    // failure leaves actionRequest as it was.
                    repository.actionRequest.value = null
                    repository.refresh()
                }.onFailure { error ->
                    repository.selectedBlock.value = error.message
                        ?: AppContextHolder.context?.let { context ->
                            try {
                                // The exception's own message wins, even when empty; otherwise
                                // this localized text is used; if there is no context or the
                                // lookup throws, the literal below is used.
                                context.getString(R.string.schedule_remove_block_failed)
                            } catch (e: Throwable) {
                                null
                            }
                        }
                        ?: "Could not remove block"
                }
            } finally {
                // Placed in finally so the flag drops even when the call fails or the coroutine is
                // cancelled.
                repository.refreshing.value = false
            }
    }
}
