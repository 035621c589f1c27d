/*
 * Sends one addHour request per hour in startSeq until endSeq, each under its own key's mutex, and
 * notes whether any failed. After the loop it reports one message for any failures, moves the date
 * to dateKey, refreshes, and always resets ready to false.
 */
package app.schedule

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import java.time.LocalDate
import kotlinx.coroutines.sync.withLock

internal suspend fun ScheduleViewModel.updateSlots(
    startSeq: Int,
    endSeq: Int,
    dateKey: String,
    canOverbook: Boolean,
) {
    selectedBlock.value = null
    var allSucceeded = true
    try {
        // startSeq 9 and endSeq 12 send hours 9, 10 and 11; equal bounds send none.
        for (seq in startSeq until endSeq) {
            val key = makeKey(seq, dateKey)
            nextCount(key)
            // Requests for the same slot key are serialized.
            flowFor(key).withLock {
                val result = ApiErrorMapper.safeCall {
                    slotRequest(dateKey, seq, canOverbook)
                }
                if (result.exceptionOrNull() != null) {
                    allSucceeded = false
                }
            }
        }

        if (!allSucceeded) {
            var message = "Could not update slot"
            val context = AppContextHolder.appContext
            if (context != null) {
                try {
                    message = context.getString(R.string.error_could_not_update_slot)
                } catch (_: Throwable) {
                }
            }
            selectedBlock.value = message
        }

        // A dateKey that fails to parse leaves date unchanged.
        runCatching {
            date.value = LocalDate.parse(dateKey)
        }

        refresh()
    } finally {
        ready.value = false
    }
}
