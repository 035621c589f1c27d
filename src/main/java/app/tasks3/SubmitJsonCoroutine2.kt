/*
 * Forwards a prebuilt JSON payload to the view model's api.createRecurringTask and returns
 * whatever that call returns.
 */
package app.tasks3

import kotlinx.serialization.json.JsonObject

internal class SubmitJsonCoroutine2(
    private val viewModel: TaskFormViewModel2,
    private val payload: JsonObject
) {
    suspend operator fun invoke() = viewModel.api.createRecurringTask(payload)
}
