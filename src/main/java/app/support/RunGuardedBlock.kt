/*
 * Runs a suspending action after clearing resultState. On success it reloads without the loading
 * flag and waits for that load to finish. On failure it stores the error message, or the given
 * fallback.
 */
package app.support

private class RunGuardedBlock(
    private val viewModel: TeamInvitesViewModel,
    private val block: suspend () -> Result<Unit>,
    private val errorMessage: String
) {
    suspend fun execute() = viewModel.runGuardedJob(block, errorMessage)
}
private suspend fun TeamInvitesViewModel.runGuardedJob(
    block: suspend () -> Result<Unit>,
    errorMessage: String
) {
    try {
        resultState.value = null
        block()
            .onSuccess {
                load(showLoading = false).join()
            }
            .onFailure { error ->
                resultState.value = error.message ?: errorMessage
            }
    } finally {
        // submittingState is reset even if block or the reload throws.
        submittingState.value = false
    }
}
