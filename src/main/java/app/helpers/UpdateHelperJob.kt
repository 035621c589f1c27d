/*
 * Posts a buyer offer addressed to helperId, sent as the current helper, with fixed compensation
 * whose amount is rating and currency is type.
 */
package app.helpers

import app.model.ApiResponse
import app.model.MutationStatus
import app.model.TaskComp
import app.model.BuyerOfferCreateRequest

class UpdateHelperJob(
    private val owner: HelperProfileViewModel,
    private val helperId: String,
    private val text: String,
    private val rating: Double?,
    private val type: String
) {
    suspend fun run(): ApiResponse<MutationStatus> {
        return owner.tasksApi.createBuyerOffer(
            helperId,
            BuyerOfferCreateRequest(
                helperId = owner.currentHelperId,
                comp = TaskComp(mode = "fixed", amount = rating, currency = type),
                message = text.trim().take(2000).let { if (it.isBlank()) null else it }
            )
        )
    }
}
