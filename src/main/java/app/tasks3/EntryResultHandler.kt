/*
 * Handles results for an AgreementViewModel, with the label deciding how the input is read: as a
 * helper entry, an expense id, an agreement id or a payment result. Helper and expense labels go
 * through owner.runAction with a confirmation message and a suspend action. The payment branch
 * resets the stored payment type and setup-intent id before acting on the outcome.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import kotlinx.coroutines.launch
import model.HelperEntry
import payment.PaymentCanceled
import payment.PaymentCompleted
import app.billing.PaymentFailed
import payment.PaymentResult

class EntryResultHandler(
    private val label: Int,
    private val owner: AgreementViewModel,
) : Function1<Any?, Unit> {
    override fun invoke(input: Any?) {
        when (label) {
            0 -> {
                val entry = input as HelperEntry
                // A null entry id is passed on as an empty string rather than skipping the call.
                owner.runAction(
                    AppContextHolder.appContext?.let { try { it.getString(2131889117) } catch (_: Throwable) { null } } ?: "Helper accepted.",
                    AcceptHelperCoroutine(null, owner, entry.type, entry.id ?: ""),
                )
            }
            1 -> {
                val entry = input as HelperEntry
                // entry.type becomes OfferSuspendFunction's label, so "helper_offer" chooses
                // FetchTaskCoroutine and any other type FetchSlotsCoroutine; a null id again
                // becomes "".
                owner.runAction(
                    AppContextHolder.appContext?.let { try { it.getString(2131889118) } catch (_: Throwable) { null } } ?: "Helper declined.",
                    OfferSuspendFunction(entry.type, owner, entry.id ?: ""),
                )
            }
            2 -> {
                val expenseId = input as String
                // A blank or whitespace-only id does nothing: no message and no request.
                if (!expenseId.isBlank()) {
                    owner.runAction(
                        AppContextHolder.appContext?.let { try { it.getString(2131889238) } catch (_: Throwable) { null } } ?: "Expense approved.",
                        ApproveExpenseCoroutine(owner, expenseId, null),
                    )
                }
            }
            3 -> {
                val expenseId = input as String
                if (!expenseId.isBlank()) {
                    owner.runAction(
                        AppContextHolder.appContext?.let { try { it.getString(2131889240) } catch (_: Throwable) { null } } ?: "Expense rejected.",
                        RejectExpenseCoroutine(owner, expenseId, null),
                    )
                }
            }
            4 -> owner.selectAgreement(input as String)
            else -> {
                // Labels 5 and above, and negative labels, land here and cast the input to
                // PaymentResult.
                val result = input as PaymentResult
                // Whatever the outcome, each branch leaves setupIntentId null and paymentType
                // "completion", so a later result starts from those values.
                when (result) {
                    PaymentCompleted -> {
                        owner.paymentRequest.k(null)
                        // Read payType and clear stored state before async op
                        val payType = owner.paymentType
                        val setupIntentId = owner.setupIntentId
                        owner.setupIntentId = null
                        owner.paymentType = "completion"
                        // Example: payType "setup_intent" with id "si" launches
                        // ConfirmSetupIntentCoroutine and skips the snackbar and refresh here;
                        // with a null or blank id it falls to the else and shows the
                        // card-authorized message.
                        if (payType == "setup_intent" && setupIntentId != null && !setupIntentId.isBlank()) {
                            owner.viewModelScope.launch(block = ConfirmSetupIntentCoroutine(owner, setupIntentId, null))
                        } else {
                            val successMsg = when (payType) {
                                "tip" -> AppContextHolder.appContext?.let { try { it.getString(2131889322) } catch (_: Throwable) { null } } ?: "Tip sent!"
                                "setup_intent" -> AppContextHolder.appContext?.let { try { it.getString(2131889312) } catch (_: Throwable) { null } } ?: "Card authorized."
                                else -> AppContextHolder.appContext?.let { try { it.getString(2131889317) } catch (_: Throwable) { null } } ?: "Payment confirmed!"
                            }
                            owner.snackbarMessage.l(null, successMsg)
                            owner.refresh()
                        }
                    }
                    PaymentCanceled -> {
                        owner.paymentRequest.k(null)
                        owner.setupIntentId = null
                        owner.paymentType = "completion"
                        // Cancellation refreshes without showing any message.
                        owner.refresh()
                    }
                    is PaymentFailed -> {
                        owner.paymentRequest.k(null)
                        owner.setupIntentId = null
                        owner.paymentType = "completion"
                        // The failure reason is shown as-is, with no resource lookup or fallback
                        // text.
                        owner.snackbarMessage.l(null, result.reason)
                        owner.refresh()
                    }
                }
            }
        }
    }
}
