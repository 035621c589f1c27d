package app.settings2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

/**
 * Shows the pending message in a snackbar, then clears it on the view model.
 */
internal class SaveValueSuspendLambda(
    private val client: SnackbarHostState,
    private val viewModel: PrivacySettingsViewModel,
    private val valueState: MutableState<String?>
) {
    suspend operator fun invoke() {
        // With no message pending, nothing is shown or cleared.
        val value = valueState.value ?: return
        // showSnackbar suspends until dismissal, so the error is cleared only afterwards.
        client.showSnackbar(value)
        viewModel.saveErrorState.value = null
    }
}
