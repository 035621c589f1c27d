/*
 * Submits a claim for one agreement through the view model's claimsApi, sending every field as a
 * string: the cent amount via toString and the description trimmed.
 */
package app.tasks3

import app.model.ApiResponse
import kotlinx.serialization.json.JsonElement

class SaveOfferCoroutine(
    private val viewModel: TaskDetailViewModel2,
    private val agreementId: String,
    private val amountCents: Long,
    private val description: String,
) {
    suspend fun run(): ApiResponse<JsonElement> {
        return this.viewModel.claimsApi.submitClaim(mapOf(
            "agreement_id" to this.agreementId,
            "amount_cents" to this.amountCents.toString(),
            "description" to this.description.trim(),
        ))
    }
}
