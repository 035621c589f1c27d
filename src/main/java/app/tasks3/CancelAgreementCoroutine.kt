/*
 * Cancels an agreement through the owner's api. On success it clears the error and refreshes; on
 * failure it stores an error message.
 */
package app.tasks3

import app.context.AppContextHolder

suspend fun cancelAgreementCoroutine(owner: AgreementsViewModel, id: String) {
        val result = ApiErrorMapper.safeCall {
            owner.api.cancelAgreement(id)
        }
        result.onSuccess {
            owner.error.value = null
            owner.refresh()
        }
        val exception = result.exceptionOrNull()
        if (exception != null)
            // Uses the exception message first, then the localized string, then the literal text
            // when there is no context or the lookup throws.
            owner.error.value = exception.message
                ?: app.cards.AppContextHolder.appContext?.let {
                    try {
                        it.getString(app.cards.R.string.could_not_cancel_agreement)
                    } catch (e: Throwable) {
                        "Could not cancel agreement"
                    }
                }
                ?: "Could not cancel agreement"
    }
