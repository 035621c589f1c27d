/*
 * Dispatches on variant: 0 starts sending a verification email, and any other value returns the
 * result of a call on the view model's initialInput.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ViewModelAction(
    private val variant: Int,
    private val viewModel: VerificationViewModel
) {
    operator fun invoke(): Any? = when (variant) {
        0 -> {
            // While isSubmitting is true, variant 0 does nothing. Otherwise it marks submitting,
            // clears the error and launches the send.
            if (!viewModel.isSubmitting.value) {
                viewModel.isSubmitting.value = true
                viewModel.errorMessage.value = null
                viewModel.viewModelScope.launch(block = SendVerificationEmailAction(viewModel, null))
            }
            Unit
        }
        else -> c0.b_2.x(viewModel.initialInput)
    }
}
