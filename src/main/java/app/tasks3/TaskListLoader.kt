/*
 * Loads the recurring tasks and the open-task choices for TaskFormViewModel2 through two calls,
 * the second made after the first finishes. The loading flag is raised and the error cleared
 * first, and the flag drops only after both calls are done. A failed first call sets the error
 * message. A failed second call leaves the previous filter list in place and sets no error.
 */
package app.tasks3

import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class TaskListLoader(
    private val vm: TaskFormViewModel2,
) {
    suspend fun load() {
        vm.mutableLoading.value = true
        vm.mutableError.value = null
        ApiErrorMapper.safeCall { AccountRefresher(vm) }
            .onSuccess { raw ->
                val arr =
                    when (raw) {
                        is JsonObject -> raw["recurring_tasks"] as? JsonArray
                        is JsonArray -> raw
                        else -> null
                    }
                // Entries that are not objects or that lack an id are dropped; a payload that is
                // neither shape gives an empty list.
                vm.mutableTasks.value = arr?.mapNotNull { parseRecurringTask(it) } ?: emptyList()
            }
            .onFailure { vm.mutableError.value = it.message ?: runCatching { AppContextHolder.context?.getString(R.string.json_error_occurred) }.getOrNull() ?: "Something went wrong" }

        ApiErrorMapper.safeCall { vm.tasksApi.listMyTasks("open") }
            .onSuccess { env ->
                vm.mutableFilters.value = env.tasks.mapNotNull { t ->
                    val id = t.id?.takeIf { !it.isBlank() && !t.title.isBlank() }
                    id?.let { SourceTaskOption(it, t.title) }
                }
            }
        vm.mutableLoading.value = false
    }

    private fun parseRecurringTask(element: JsonElement): RecurringTaskRow? {
        val obj = element as? JsonObject ?: return null
        // "_id" takes precedence over "id". Example: {"id":"a","status":"paused"} yields title "",
        // cadence "weekly" and paused true.
        val id = (obj["_id"] ?: obj["id"])?.jsonPrimitive?.contentOrNull ?: return null
        val title = obj["title"]?.jsonPrimitive?.contentOrNull ?: (obj["source_task"] as? JsonObject)?.get("title")?.jsonPrimitive?.contentOrNull ?: ""
        val cadence = obj["cadence"]?.jsonPrimitive?.contentOrNull ?: obj["frequency"]?.jsonPrimitive?.contentOrNull ?: "weekly"
        val isPaused = obj["is_paused"]?.jsonPrimitive?.booleanOrNull ?: (obj["is_active"]?.jsonPrimitive?.booleanOrNull?.not()) ?: (obj["status"]?.jsonPrimitive?.contentOrNull == "paused")
        return RecurringTaskRow(id, title, cadence, isPaused)
    }
}
