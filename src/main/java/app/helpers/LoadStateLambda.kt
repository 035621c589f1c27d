/*
 * Fetches the preferred-helpers map from the store's API as a suspending, no-argument function.
 */
package app.helpers

class LoadStateLambda(
    private val viewModel: HelpersStore
) : suspend () -> Map<String, List<String>> {
    override suspend fun invoke(): Map<String, List<String>> = viewModel.helpersApi.getPreferredHelpers()
}
