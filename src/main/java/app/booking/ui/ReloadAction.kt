/*
 * Kind 0 calls viewModel.reload directly; any other kind hands a ReloadSuspendAction to
 * RememberHelper.launchIn with the view model's scope and error state.
 */
package app.booking.ui

import app.ui.compose2.RememberHelper

class ReloadAction(
    private val viewModel: DirectInvoicesViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.reload()
            }
            else -> {
                val action = ReloadSuspendAction(viewModel, null)
                RememberHelper.launchIn(viewModel, viewModel.scope, viewModel.error, action)
            }
        }
    }
}
