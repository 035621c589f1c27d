/*
 * Applies a chosen currency: sets it on the view model, looks up its balance among the
 * code-and-balance pairs, resets the amount text and clears the submitting flag.
 */
package app.settings

import androidx.compose.runtime.MutableState

internal class SelectCodeAction(
    private val viewModel: PayoutViewModel,
    private val code: String,
    private val amount: Double,
    private val amountText: MutableState<String>,
    private val isSubmitting: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        viewModel.currency.value = code
        viewModel.balance.value = viewModel.payoutMethods.value.firstOrNull { method ->
            method.first == code
        }?.second ?: 0.0
        // 12.5 becomes 12.50; zero or less clears the field.
        val normalized = if (amount > 0.0) "%.2f".format(amount) else ""
        amountText.value = normalized
        isSubmitting.value = false
    }
}
