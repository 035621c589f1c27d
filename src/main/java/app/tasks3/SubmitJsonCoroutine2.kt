package app.tasks3

import kotlinx.serialization.json.JsonObject

private class SubmitJsonCoroutine2(
    private val viewModel: TaskFormViewModel2,
    private val payload: JsonObject
) {
    /**
     * The payload is sent as given, and errors from createRecurringTask reach the caller.
     */
    suspend operator fun invoke(): Any? = viewModel.api.createRecurringTask(payload)
}
