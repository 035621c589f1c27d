/*
 * Starts card authorization for one agreement by running FetchAgreementLambda through safeCall,
 * then writes the outcome onto the owner view model. If the card is already authorized, it posts a
 * message and reloads the task. Otherwise it stores the agreement id and the "setup_intent" type
 * and publishes the response in setupIntent. A failure posts an error message, and the refreshing
 * flag is lowered after either outcome.
 */
package app.tasks3

import app.network.ApiErrorMapper
import app.context.AppContextHolder

class CardAuthorizationJob(
    private val owner: TaskDetailViewModel2,
    private val agreementId: String
) {
    suspend fun run() {
        val result = ApiErrorMapper.safeCall(FetchAgreementLambda(owner, agreementId))
        if (result.isSuccess) {
            val response = result.getOrThrow()
            if (response.alreadyAuthorized) {
                val context = AppContextHolder.context
                var text = "Card authorized."
                if (context != null) {
                    try {
                        text = context.getString(R.string.card_message_already_authorized)
                    } catch (e: Throwable) {
                        // Keep the default text
                    }
                }
                owner.mutableMessage.value = text
                owner.loadTask()
            } else {
                // completionKey and completionType are stored before setupIntent changes, so they
                // are already in place when the new value is published.
                owner.completionKey = agreementId
                owner.completionType = "setup_intent"
                owner.setupIntent.value = response
            }
        }
        val ex = result.exceptionOrNull()
        if (ex != null) {
            var msg = ex.message
            // A failure without a message falls back to the localized card_message_error string,
            // or to "Could not start authorization" when no context is held or the lookup throws.
            if (msg == null) {
                val context = AppContextHolder.context
                msg = "Could not start authorization"
                if (context != null) {
                    try {
                        msg = context.getString(R.string.card_message_error)
                    } catch (e: Throwable) {
                        // Keep the default text
                    }
                }
            }
            owner.mutableMessage.value = msg
        }
        // This runs after both the success path and the failure path, so refreshing is always
        // cleared once the call has finished.
        owner.mutableRefreshing.value = false
    }
}
