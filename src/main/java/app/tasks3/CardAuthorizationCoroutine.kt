/*
 * Handles one card authorization for the owning view model: it asks the owner's agreementsApi for
 * a setup intent with the card token, writes a success or failure text into the owner's
 * mutableMessage, then calls loadTask. The class keeps no state beyond the owner and the token.
 */
package app.tasks3

import app.context.AppContextHolder.appContext
import app.network.ApiErrorMapper

class CardAuthorizationCoroutine(
    private val owner: TaskDetailViewModel2,
    private val cardToken: String,
) {
    suspend operator fun invoke() {
        // Either outcome writes the message, and the task is reloaded afterwards.
        ApiErrorMapper.safeCall { owner.agreementsApi.fetchSetupIntent(cardToken) }
            .onSuccess {
                // Resource text when it can be read, otherwise the built-in default
                var text = "Card authorized."
                // A null app context or any throwable from getString keeps the literal default, so
                // the success branch always writes some text.
                val context = appContext
                if (context != null) {
                    try {
                        text = context.getString(2131889312)
                    } catch (ignored: Throwable) {
                    }
                }
                owner.mutableMessage.value = text
            }
            .onFailure {
                // A failure's own message is shown as it is; the resource or literal fallback is
                // used only when that message is null.
                owner.mutableMessage.value = it.message ?: run {
                    var text = "Card authorization is still being finalized."
                    val context = appContext
                    if (context != null) {
                        try {
                            text = context.getString(2131886838)
                        } catch (ignored: Throwable) {
                        }
                    }
                    text
                }
            }
        owner.loadTask()
    }
}
