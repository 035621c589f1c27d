/*
 * Forwards the payload unchanged to the API to create a recurring task.
 */
package app.tasks3

import kotlinx.serialization.json.JsonObject

private suspend fun RecurringTaskViewModel.createRecurringTask(payload: JsonObject): Result<JsonObject> {
    return recurringTasksApi.createRecurringTask(payload)
}
