/*
 * Calls the view model's loadData whatever branch value it holds, so it can be passed on as a
 * plain callback.
 */
package app.onboarding

internal class InvokeCallbackAction(private val viewModel: TrustViewModel2, private val branch: Int) : () -> Unit {
    override fun invoke() {
        when (branch) {
            0 -> {
                viewModel.loadData()
            }
            else -> {
                viewModel.loadData()
            }
        }
    }
}
