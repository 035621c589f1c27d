/*
 * Toggles an hour's availability for one slot. Updates are serialized per slot by the mutex that
 * owner.flowFor returns, so two updates to the same slot never overlap. On success the schedule is
 * refreshed only when the stored count for the slot equals limit. On failure a message is written
 * to selectedBlock.
 */
package app.schedule

import app.context.AppContextHolder

import app.network.ApiErrorMapper
import kotlinx.coroutines.sync.withLock

internal class SlotUpdateJob(
    private val owner: ScheduleViewModel,
    private val slot: String,
    private val dateText: String,
    private val slotIndex: Int,
    private val forced: Boolean,
    private val limit: Int,
) {
    suspend operator fun invoke() {
            // Cleared before waiting on the lock, so the old message disappears even while another
            // update still holds it.
            owner.selectedBlock.value = null
            val mutex = owner.flowFor(slot)
            mutex.withLock {
                ApiErrorMapper.safeCall {
                    PageFetchJob(
                        repository = owner,
                        key = dateText,
                        limit = slotIndex,
                        force = forced,
                    ).invoke()
                }.onSuccess {
                    val previous = owner.countsByKey[slot]
                    // Example: countsByKey[slot] = 3 with limit = 3 triggers a refresh; a stored 2
                    // against limit 3, or no entry at all, skips it.
                    if (previous != null && limit == previous) {
                        owner.refresh()
                    }
                }.onFailure { error ->
                    owner.selectedBlock.value = error.message
                        ?: AppContextHolder.context?.let { context ->
                            try {
                                // The exception message wins, then this localized text, then the
                                // literal below if there is no context or the lookup throws.
                                context.getString(R.string.schedule_slot_update_failed)
                            } catch (e: Throwable) {
                                null
                            }
                        }
                        ?: "Could not update slot"
                }
            }
    }
}
