/*
 * Marks an agreement's job complete through OfferLookupAction and turns the returned status into
 * view-model state. A "completed" status posts a confirmation and reloads the task. A
 * "completion_payment_pending" status either hands a payment intent to the UI, or reports a
 * decline and reloads. Any other status, or a failed call, only posts a message. Each message
 * first tries a string resource through AppContextHolder and falls back to fixed English text when
 * the context is null or the lookup throws.
 */
package app.tasks3

import app.model.ApiResponse
import app.model.MutationStatus
import app.model.TipKind
import app.model.PaymentIntentResponse
import app.network.ApiErrorMapper
import app.context.AppContextHolder

class JobCompletionCoroutine(
    private val vm: TaskDetailViewModel2,
    private val agreementId: String,
) {
    suspend fun complete() {
        val gateway: suspend () -> ApiResponse<MutationStatus> = {
            OfferLookupAction(vm)(agreementId)
        }
        ApiErrorMapper.safeCall { gateway() }
            .onSuccess { status ->
                if (status.status == "completed") {
                    vm.mutableMessage.value = runCatching { AppContextHolder.context?.getString(R.string.agreementmarkjobcomplete) }.getOrNull() ?: "Job marked complete."
                    vm.loadTask()
                } else if (status.status == "completion_payment_pending") {
                    val action = status.paymentAction
                    val secret = action?.clientSecret
                    // The payment sheet is offered only when the server sent a payment action with
                    // a non-blank client secret; otherwise the case is reported as a failed
                    // charge.
                    if (action != null && secret != null && !secret.isBlank()) {
                        // Records which agreement and the "completion" key the pending payment
                        // belongs to before the intent is published; this path sets no message and
                        // does not reload the task.
                        vm.pendingAgreementId = agreementId
                        vm.completionKey = "completion"
                        vm.agreementNotification.value =
                            PaymentIntentContext(
                                intent =
                                    PaymentIntentResponse(
                                        clientSecret = action.clientSecret ?: "",
                                        paymentIntentId = action.paymentIntentId ?: "",
                                        customerId = action.customerId ?: "",
                                        ephemeralKey = action.ephemeralKey ?: "",
                                    ),
                                kind = TipKind.AGREEMENT,
                                merchantDisplayName =
                                    runCatching { AppContextHolder.context?.getString(R.string.agreementpaymentmerchantname) }.getOrNull()
                                        ?: "Taskhub task completion",
                            )
                    } else {
                        vm.mutableMessage.value =
                            if (status.declineCode != null) {
                                // The decline code fills the %1$s slot, so with the fallback text
                                // a code of "card_declined" gives "Payment declined
                                // (card_declined). Update card and try again."
                                val formatStr = runCatching { AppContextHolder.context?.getString(R.string.agreementpaymentdeclinedformat) }.getOrNull() ?: "Payment declined (%1\$s). Update card and try again."
                                formatStr.format(status.declineCode)
                            } else {
                                runCatching { AppContextHolder.context?.getString(R.string.agreementpaymentfailedupdatecard) }.getOrNull() ?: "Payment failed. Update your card on file and try again."
                            }
                        vm.loadTask()
                    }
                } else {
                    // Any status other than the two handled ones posts this message and leaves the
                    // task without a reload.
                    vm.mutableMessage.value = runCatching { AppContextHolder.context?.getString(R.string.agreementujexpectedresponseserver) }.getOrNull() ?: "Unexpected response from server."
                }
            }
            .onFailure { vm.mutableMessage.value = it.message ?: runCatching { AppContextHolder.context?.getString(R.string.agreementcouldnotcompleteagreement) }.getOrNull() ?: "Could not complete agreement" }
        // The busy flag is cleared on every path, including failure; withdrawAgreement sets it.
        vm.mutableRefreshing.value = false
    }
}
