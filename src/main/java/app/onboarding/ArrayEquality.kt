package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object ArrayEquality {
    /**
     * Runs [action] in the view model's scope. canSubmit is false while it runs and true again
     * afterwards; an error the action throws (other than cancellation) lands in errorMessage unless
     * one is already shown.
     */
    fun launchWithState(
        viewModel: ViewModel,
        canSubmit: MutableStateFlow<Boolean>,
        errorMessage: MutableStateFlow<String?>,
        action: suspend () -> Unit,
    ): Job = viewModel.viewModelScope.launch {
        canSubmit.value = false
        try {
            action()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (errorMessage.value == null) errorMessage.value = e.message
        } finally {
            canSubmit.value = true
        }
    }

    /**
     * Runs [action] in the view model's scope with loading true while it runs; a new run clears
     * the last error, and the action sets one if it fails.
     */
    fun launchWithLoading(
        viewModel: ViewModel,
        loading: MutableStateFlow<Boolean>,
        errorMessage: MutableStateFlow<String?>,
        action: suspend () -> Unit,
    ): Job = viewModel.viewModelScope.launch {
        loading.value = true
        errorMessage.value = null
        try {
            action()
        } finally {
            loading.value = false
        }
    }
}
