/*
 * Toggles one hour's availability while holding the mutex that flowFor(blocked) returns, so
 * updates sharing that key run one after another. Success changes no state here; on failure the
 * old slot may be put back into schedule and a message goes to selectedBlock.
 */
package app.schedule

import app.context.AppContextHolder
import app.model.HourSlot
import app.network.ApiErrorMapper
import kotlinx.coroutines.sync.withLock

suspend fun ScheduleViewModel.updateSlot(
    blocked: String,
    raw: String,
    slot: Int,
    newValue: Boolean,
    current: Int,
    old: HourSlot?,
) {
    selectedBlock.value = null
    flowFor(blocked).withLock {
        val result = ApiErrorMapper.safeCall {
            dateKeyRequest(raw, slot, newValue)
        }

        result.exceptionOrNull()?.let { t ->
            val target = countsByKey[blocked]

            // Restore the previous slot only if no newer update was started for this key.
            if (target != null && current == target && old != null) {
                schedule.value = schedule.value?.let { replaceItemById(it, slot) { old } }
            }

            // Uses the exception text, else the literal, which is replaced by the localized string
            // if a context exists and the lookup succeeds.
            var message = t.message
            if (message == null) {
                message = "Could not update slot"
                val context = AppContextHolder.appContext
                if (context != null) {
                    try {
                        message = context.getString(R.string.error_could_not_update_slot)
                    } catch (_: Throwable) {
                    }
                }
            }
            selectedBlock.value = message
        }
    }
}
