/*
 * Fetches the captains from the view model's helpers API and returns that call's result unchanged.
 */
package app.helpers

class FetchFirstSuspend(private val viewModel: HelpersViewModel) {
    suspend operator fun invoke() = viewModel.helpersApi.getCaptains()
}
