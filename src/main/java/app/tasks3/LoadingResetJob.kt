/*
 * Clears error and success state, then runs refreshAccount(false) while the submitting flag is
 * set.
 */
package app.tasks3

private class LoadingResetJob(
    private val owner: InvoiceViewModel,
) {
    suspend fun reset() {
        owner.isSubmitting.value = true
        owner.errorState.value = null
        owner.successState.value = null
        owner.refreshAccount(false)
        owner.isSubmitting.value = false
    }
}
