package app.tasks3

import kotlinx.serialization.json.JsonObject

// Fetches the task detail for the view model's task and agreement.
internal suspend fun submitAgreementSuspend(owner: AgreementViewModel): JsonObject {
    // Both ids come from the view model; errors propagate to the caller.
    return owner.tasksApi.getTaskDetail(owner.taskId, owner.agreementId)
}
