/*
 * Runs one two-factor command against TwoFactorViewModel, picked by kind. Kind 0 launches
 * ReviewRefreshCoroutine and 1 launches LoadResultCoroutine. Kinds 2 and 3 set managementAction to
 * Regenerate or Disable, 4 submits that action with the typed password and code, and 5 leaves it.
 * Any other kind launches verifyTwoFactorCode. Kinds 1 and 4 and the default launch only when
 * viewModel.beginRequest() returns true; kind 0 launches without that check.
 */
package app.settings2

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import kotlinx.coroutines.launch

class TwoFactorAction(
    val viewModel: TwoFactorViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.viewModelScope.launch { ReviewRefreshCoroutine(viewModel) }
            1 -> if (viewModel.beginRequest()) viewModel.viewModelScope.launch { LoadResultCoroutine(viewModel) }
            // Both mode switches also clear the messages and proof fields, so text from an earlier
            // attempt is not sent with the new action.
            2 -> viewModel.state.value = viewModel.state.value.copy(
                managementAction = RecoveryCodeMode.Regenerate,
                errorMessage = null,
                statusMessage = null,
                proofPassword = "",
                proofCode = "",
            )
            3 -> viewModel.state.value = viewModel.state.value.copy(
                managementAction = RecoveryCodeMode.Disable,
                errorMessage = null,
                statusMessage = null,
                proofPassword = "",
                proofCode = "",
            )
            4 -> {
                // Submit does nothing while a request is working, or before kind 2 or 3 has set an
                // action.
                if (viewModel.state.value.isWorking) return
                val currentAction = viewModel.state.value.managementAction ?: return
                // The values are captured here, so the coroutine gets the texts as they were at
                // this call.
                val password = viewModel.state.value.proofPassword
                val code = viewModel.state.value.proofCode
                // Example: password "pw" with code "  " counts as blank, so only the message is
                // shown and no request starts.
                if (password.isBlank() || code.isBlank()) {
                    val context = AppContextHolder.context
                    // Localized text when an app context is available, the built-in text otherwise
                    val message = when (currentAction) {
                        RecoveryCodeMode.Regenerate -> {
                            val fallback = "Enter your current password AND a fresh authenticator code to regenerate recovery codes."
                            if (context == null) {
                                fallback
                            } else {
                                try {
                                    context.getString(R.string.two_factor_regenerate_proof_required)
                                } catch (e: Throwable) {
                                    fallback
                                }
                            }
                        }
                        RecoveryCodeMode.Disable -> {
                            val fallback = "Enter your current password AND a fresh authenticator code (or recovery code) to turn off two-factor."
                            if (context == null) {
                                fallback
                            } else {
                                try {
                                    context.getString(R.string.two_factor_disable_proof_required)
                                } catch (e: Throwable) {
                                    fallback
                                }
                            }
                        }
                    }
                    // Only errorMessage changes; the chosen action and the typed values stay so
                    // the user can complete them.
                    viewModel.state.value = viewModel.state.value.copy(
                        errorMessage = message,
                    )
                    return
                }
                if (viewModel.beginRequest()) {
                    viewModel.viewModelScope.launch {
                        TwoFactorCoroutine(viewModel, currentAction, password, code)
                    }
                }
            }
            // Unlike kinds 2 and 3, leaving the flow does not touch statusMessage.
            5 -> viewModel.state.value = viewModel.state.value.copy(
                managementAction = null,
                errorMessage = null,
                proofPassword = "",
                proofCode = "",
            )
            else -> if (viewModel.beginRequest()) viewModel.viewModelScope.launch { verifyTwoFactorCode(viewModel) }
        }
    }
}
