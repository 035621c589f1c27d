/*
 * Removes one schedule slot through the owner's repository and reports progress and outcome
 * through the owner's _error state. SlotsLoading is set before the request, success reloads the
 * task details, and failure sets SlotsError.
 */
package app.tasks3

import app.network.ApiErrorMapper
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject

class RemoveSlotsCoroutine(
    private val owner: TaskDetailViewModel,
    private val slotId: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner._error.value = SlotsLoading
        // The body is a JSON object whose schedule_slots_remove array holds only this slotId, e.g.
        // {"schedule_slots_remove":["42"]}.
        val payload = buildJsonObject {
            put("schedule_slots_remove", buildJsonArray { add(JsonPrimitive(slotId)) })
        }
        ApiErrorMapper.safeCall { owner.tasksRepository.removeSlots(payload) }
            .onSuccess { owner.loadTaskDetails() }
            .onFailure { e ->
                var message = e.message
                if (message == null) {
                    // Fall back to the localised generic error, or a fixed text
                    message = "Failed"
                    val context = CommonUtils.appContext
                    if (context != null) {
                        try {
                            message = context.getString(2131886849)
                        } catch (t: Throwable) {
                        }
                    }
                }
                // A null exception message becomes the fixed text unless the app context resolves
                // the resource string.
                owner._error.value = SlotsError(message)
            }
    }
}
