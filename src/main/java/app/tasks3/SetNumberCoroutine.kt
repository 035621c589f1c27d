/*
 * Updates the tip for key by sending amount in a TipIntentRequest to paymentsApi.updateTip.
 */
package app.tasks3

import app.model.TipIntentRequest

internal suspend fun setNumberCoroutine(
    service: TaskDetailViewModel2,
    key: String,
    amount: Double,
): Any {
    return service.paymentsApi.updateTip(key, TipIntentRequest(amount = amount))
}
