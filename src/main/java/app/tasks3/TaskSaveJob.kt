/*
 * Marks key as a no-show through agreementsApi, wrapping value in a NoShowRequest.
 */
package app.tasks3

import app.model.NoShowRequest

internal class TaskSaveJob(
    private val api: TaskDetailViewModel2,
    private val key: String,
    private val value: String,
) {
    suspend fun save() = api.agreementsApi.markNoShow(key, NoShowRequest(value))
}
