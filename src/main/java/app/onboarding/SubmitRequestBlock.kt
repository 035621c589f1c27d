/*
 * Creates a vouch through the view model's trust API for the given user id.
 */
package app.onboarding

import app.model.CreateVouchRequest

class SubmitRequestBlock(private val repository: ApprovalViewModel, private val query: String) {
    suspend fun run() =
        repository.trustApi.createVouch(CreateVouchRequest(userId = query))
}
