/*
 * Retry callback for ReviewViewModel2: kinds 0 and 1 reload, and any other kind only clears the
 * error.
 */
package app.onboarding

class RetryAction(
    val owner: ReviewViewModel2,
    val kind: Int,
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> owner.load()
            1 -> owner.load()
            else -> owner.errorState.value = null
        }
    }
}
