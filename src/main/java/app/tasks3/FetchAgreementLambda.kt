package app.tasks3

import app.model.ApiResponse
import app.model.SetupIntentResponse

/** The setup intent that authorises the requester's card for [agreementId] (CardAuthorizationJob's call). */
class FetchAgreementLambda(
    private val owner: TaskDetailViewModel2,
    private val agreementId: String,
) : suspend () -> ApiResponse<SetupIntentResponse> {
    override suspend fun invoke(): ApiResponse<SetupIntentResponse> = owner.agreementsApi.fetchSetupIntent(agreementId)
}
