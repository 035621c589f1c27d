package app.tasks3

import androidx.compose.runtime.MutableState
import app.context.AppContextHolder

// Confirm-button actions of the agreement dialogs; each closes the dialog first.
//   kind 0 — cancels the agreement, showing a toast when done.
//   other  — withdraws the agreement.
internal class CancelAgreementAction(
    private val kind: Int,
    private val owner: AgreementViewModel,
    private val agreementId: String,
    private val state: MutableState<Any?>,
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The dialog closes before the work starts, even if the request later fails.
                state.value = null
                val context = AppContextHolder.context
                // The toast text is resolved now and passed to runGuarded. The English default
                // applies when there is no context or the lookup throws.
                var toast = "Agreement cancelled."
                if (context != null) {
                    try {
                        toast = context.getString(app.R.string.toast_agreement_cancelled)
                    } catch (e: Throwable) {
                        // Keep the default text.
                    }
                }
                owner.runGuarded(toast, LoadDraftCoroutine(owner, agreementId, null))
            }
            else -> {
                state.value = null
                owner.withdrawAgreement(agreementId)
            }
        }
    }
}
