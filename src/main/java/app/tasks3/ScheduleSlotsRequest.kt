/*
 * Adds one schedule slot to a task and reports the outcome through the view model's status state.
 * The slot's instants are normalized and its worker count is clamped before it is wrapped in a
 * schedule_slots_add array and sent as a patch. Success reloads the task; failure stores an
 * ErrorResult.
 */
package app.tasks3

import android.content.Context
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import app.util.JsonStrings
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ScheduleSlotsRequest(
    private val repository: TaskScheduleViewModel,
    private val startAt: String,
    private val endAt: String,
    private val requiredWorkers: Int
) {
    suspend operator fun invoke() {
        // The status is set before the call, so a failure overwrites it while a success leaves it
        // in place.
        repository.mutableStatus.value = ResultSuccess
        val body = buildJsonObject {
            put("start_at", JsonStrings.normalizeInstant(startAt))
            put("end_at", JsonStrings.normalizeInstant(endAt))
            // Counts below 1 are raised to 1, so 0 or -3 send 1 while 4 stays 4.
            put("required_workers", if (requiredWorkers < 1) 1 else requiredWorkers)
        }
        val updates = buildJsonObject {
            put(
                "schedule_slots_add",
                buildJsonArray {
                    add(body)
                }
            )
        }
        val result = ApiErrorMapper.safeCall {
            repository.actionRepository.patchTaskUpdatesJson(updates)
        }
        result.onSuccess {
            repository.loadTask()
        }
        // The message prefers the exception text, then the scheduling_failed resource, then the
        // literal default when there is no context or the lookup throws.
        result.onFailure { error ->
            repository.mutableStatus.value =
                ErrorResult(
                    error.message ?: run {
                        val context: Context? = AppContextHolder.context
                        var message = "Failed"
                        if (context != null) {
                            try {
                                message = context.getString(R.string.scheduling_failed)
                            } catch (e: Throwable) {
                                // keep the default text if the resource lookup fails
                            }
                        }
                        message
                    }
                )
        }
    }
}
