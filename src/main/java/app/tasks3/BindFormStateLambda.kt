/*
 * Copies an ItemTypes into the form's state holders when run as a no-argument callback, after an
 * optional one-time view model reset, then refreshes suggestion defaults.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class BindFormStateLambda(
    val source: ItemTypes,
    val viewModel: TaskFormViewModel,
    val dataState: State<ComputeFunction?>,
    val enabledState: MutableState<Boolean>,
    val nameState: MutableState<String>,
    val emailState: MutableState<String>,
    val phoneState: MutableState<String>,
    val amountState: MutableState<String>,
    val addressState: MutableState<String?>,
    val dateState: MutableState<String>,
    val paidState: MutableState<Boolean>,
    val priceState: MutableState<String?>,
    val totalState: MutableState<String?>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        // Clearing enabledState keeps the reset from running again until something sets it true;
        // with no data, nothing is reset.
        if (dataState.value != null && enabledState.value) {
            viewModel.reset()
            enabledState.value = false
        }
        nameState.value = source.preferredName?.takeIf { it.isNotBlank() } ?: source.name
        emailState.value = source.preferredEmail ?: source.email ?: ""
        // Null or blank phone and address keep the old field values, while name and email are
        // always overwritten.
        source.phone?.takeIf { it.isNotBlank() }?.let { phoneState.value = it }
        source.amount?.let { amountState.value = it.toString() }
        source.address?.takeIf { it.isNotBlank() }?.let { addressState.value = it }
        // Only a positive price fills the payment fields, e.g. 12.5 sets price and total to
        // "12.5"; zero, negative or null leaves all four untouched.
        source.price?.takeIf { t -> t > 0.0 }?.let { v ->
            dateState.value = "paid"
            paidState.value = false
            priceState.value = v.toString()
            totalState.value = v.toString()
        }
        SuggestionDefaults.update(viewModel)
    }
}
