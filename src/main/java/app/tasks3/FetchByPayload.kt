/*
 * Sends the JSON payload to the owner's api.updateTask for the owner's taskId and returns the
 * resulting TaskDto.
 */
package app.tasks3

import kotlinx.serialization.json.JsonObject

class FetchByPayload(private val owner: TaskFormViewModel, private val payload: JsonObject) : suspend () -> TaskDto {
    override suspend operator fun invoke(): TaskDto = owner.api.updateTask(owner.taskId, payload)
}
