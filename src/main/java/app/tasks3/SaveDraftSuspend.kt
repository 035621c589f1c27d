package app.tasks3

/**
 * Failures come back inside the safeCall Result instead of being thrown.
 */
internal suspend fun saveDraft(
    viewModel: AgreementViewModel,
    draftId: String
) = ApiErrorMapper.safeCall {
    saveDraftRequest(
        viewModel = viewModel,
        draftId = draftId
    )
}
