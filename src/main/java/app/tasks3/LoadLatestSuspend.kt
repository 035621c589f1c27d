/*
 * Fetches agreement management data for the view model's stored agreement id.
 */
package app.tasks3

private suspend fun loadAgreementManagement(
    viewModel: AgreementViewModel
): AgreementManagementResponse {
    return viewModel.agreementApi.getAgreementManagement(viewModel.agreementId)
}
