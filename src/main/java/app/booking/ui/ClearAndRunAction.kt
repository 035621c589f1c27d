/*
 * Clears the view model's selected invoice, then runs onDone, as a no-argument callback.
 */
package app.booking.ui

class ClearAndRunAction(
    private val viewModel: DirectInvoicesViewModel,
    private val onDone: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.selectedInvoice.value = null
        onDone.invoke()
    }
}
