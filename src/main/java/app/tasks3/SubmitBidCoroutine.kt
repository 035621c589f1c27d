package app.tasks3

import app.model.ExtensionRequest

class SubmitBidCoroutine(
    private val repository: TaskDetailViewModel2,
    private val jobId: String,
    private val hours: Int,
    private val rate: Double,
    private val note: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.agreementsApi.requestExtension(jobId, ExtensionRequest(hours, rate, note.trim().toString().takeIf { !it.isBlank() }))
}
