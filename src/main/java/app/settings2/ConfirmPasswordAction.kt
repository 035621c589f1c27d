/*
 * Confirm callback for a password dialog. It hides the dialog and launches loadSettings (kind 0)
 * or reportErrorCoroutine (any other kind) in the view model's scope with the typed password, then
 * clears the field.
 */
package app.settings2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ConfirmPasswordAction(
    val viewModel: ExportViewModel,
    val showDialog: MutableState<Boolean>,
    val passwordState: MutableState<String>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                showDialog.value = false
                // The password is read before the field is cleared, so the coroutine gets the
                // typed text and not an empty string.
                val pwd = passwordState.value
                viewModel.viewModelScope.launch { loadSettings(viewModel, pwd) }
                passwordState.value = ""
            }
            else -> {
                showDialog.value = false
                val pwd = passwordState.value
                viewModel.viewModelScope.launch { reportErrorCoroutine(viewModel, pwd) }
                passwordState.value = ""
            }
        }
    }
}
