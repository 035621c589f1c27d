/*
 * Runs the draft save request inside ApiErrorMapper.safeCall and returns the wrapped result.
 */
package app.tasks3

import app.network.ApiErrorMapper

internal suspend fun saveDraft(
    viewModel: AgreementViewModel,
    draftId: String
) = ApiErrorMapper.safeCall {
    saveDraftRequest(
        viewModel = viewModel,
        draftId = draftId
    )
}
