/*
 * Builds the dispute request: the reason is trimmed and cut to at most 2000 characters, then sent
 * with the agreement id through the view model's API.
 */
package app.agreement

import app.model.ApiResponse
import app.model.MutationStatus

class ReasonSubmitCoroutine(
    private val viewModel: AgreementViewModel2,
    private val reason: String
) : suspend () -> ApiResponse<MutationStatus> {

    override suspend fun invoke(): ApiResponse<MutationStatus> {
        val api = viewModel.agreementsApi
        val id = viewModel.agreementId
        val body = mapOf("reason" to reason.trim().take(2000))
        return api.openDispute(id, body)
    }
}
