/*
 * Suspending wrapper that returns trustApi.deleteVouch(input) from the view model.
 */
package app.onboarding

class FetchCoroutine(
    val viewModel: ApprovalViewModel,
    val input: String
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return viewModel.trustApi.deleteVouch(input)
    }
}
