/*
 * Fetches the guarantee balance through the view model's helpersApi and returns it.
 */
package app.helpers

class LoadCoroutine(
    private val viewModel: HelpersViewModel3
) {
    suspend fun invoke() = viewModel.helpersApi.getGuaranteeBalance()
}
