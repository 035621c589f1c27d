/*
 * Sends the completion request for one agreement and turns the answer into a message in the
 * owner's detailsState. The request's outcome is read twice: onSuccess switches on the result
 * status, and exceptionOrNull handles a failure. A "completed" status or an unknown status clears
 * the message. "completion_payment_pending" shows either a decline message or a confirmation
 * message. Each message is read from a string resource when an app context exists, and built-in
 * text is used otherwise.
 */
package app.tasks3

import app.context.AppContextHolder
import app.network.ApiErrorMapper
import kotlinx.coroutines.CoroutineScope

class CompleteAgreementFlow(
    private val owner: AgreementsViewModel,
    private val agreementId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the success branches below call owner.refresh(), so a failed request changes the
        // message and leaves the list as it was.
        val outcome = ApiErrorMapper.safeCall { owner.slotFetchPage(agreementId) }
        outcome.onSuccess { result ->
            when (result.status) {
                "completed" -> {
                    owner.detailsState.value = null
                    owner.refresh()
                }
                "completion_payment_pending" -> {
                    // A non-null declineCode selects the decline template; a null code selects the
                    // plain confirmation text.
                    val declineCode = result.declineCode
                    val message: String
                    if (declineCode != null) {
                        val context = AppContextHolder.appContext
                        var template = "Payment declined (%1\$s). Open the task to retry."
                        if (context != null) {
                            try {
                                template = context.getString(2131886117)
                            } catch (e: Throwable) {
                                // keep the built-in text
                            }
                        }
                        // The decline code fills the template's first argument; if a resource
                        // string has no placeholder, String.format ignores the extra argument.
                        message = String.format(template, declineCode)
                    } else {
                        val context = AppContextHolder.appContext
                        var pending = "Payment needs confirmation. Open the task to complete it."
                        if (context != null) {
                            try {
                                pending = context.getString(2131886118)
                            } catch (e: Throwable) {
                                // keep the built-in text
                            }
                        }
                        message = pending
                    }
                    owner.detailsState.value = message
                    owner.refresh()
                }
                else -> {
                    owner.detailsState.value = null
                    owner.refresh()
                }
            }
        }
        outcome.exceptionOrNull()?.let { error ->
            var message = error.message
            // A null exception message falls back to resource or built-in text, so detailsState
            // never receives null on this path.
            if (message == null) {
                val context = AppContextHolder.appContext
                message = "Could not complete agreement"
                if (context != null) {
                    try {
                        message = context.getString(2131886810)
                    } catch (e: Throwable) {
                        // keep the built-in text
                    }
                }
            }
            owner.detailsState.value = message
        }
    }
}
