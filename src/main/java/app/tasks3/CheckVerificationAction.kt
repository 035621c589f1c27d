/*
 * Resends verification through the owner's auth API and returns that call's result.
 */
package app.tasks3

class CheckVerificationAction(private val owner: TaskFormViewModel) {
    suspend operator fun invoke() = owner.authApi.resendVerification()
}
