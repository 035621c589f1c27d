package app.helpers

private class LoadCoroutine(
    private val viewModel: GuaranteeBalanceViewModel
) {
    /**
     * Returns the balance result directly. Failures are passed to the caller.
     */
    suspend fun invoke() = viewModel.helpersApi.getGuaranteeBalance()
}
