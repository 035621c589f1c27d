/*
 * Resends a verification email through CheckVerificationAction inside safeCall, writes a user
 * message to owner.messages, then clears owner.sending.
 */
package app.tasks3

import app.context.AppContextHolder

import app.network.ApiErrorMapper

class SendVerificationEmailAction(private val owner: TaskFormViewModel) {
    suspend fun send() {
        ApiErrorMapper.safeCall { CheckVerificationAction(owner)() }
            .onSuccess {
                owner.messages.value =
                    AppContextHolder.appContext?.let {
                        // A missing context or string resource falls back to the fixed English
                        // text.
                        runCatching { it.getString(R.string.verification_sent) }.getOrNull()
                    } ?: "Verification email sent. Check your inbox."
            }.onFailure { e ->
                val ctx = AppContextHolder.appContext
                // The error's own message wins over the localized fallback.
                owner.messages.value =
                    e.message
                        ?: (ctx?.let { runCatching { it.getString(R.string.verification_error) }.getOrNull() })
                        ?: "Failed to send verification email"
            }
        // Reached after either outcome, so the flag is always cleared.
        owner.sending.value = false
    }
}
