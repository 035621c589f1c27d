/*
 * A no-argument callback that calls refresh on the given view model.
 */
package app.helpers

class RefreshAction(
    private val viewModel: HelpersViewModel3,
    private val action: Int
): () -> Unit {
    override fun invoke() {
        viewModel.refresh()
    }
}
