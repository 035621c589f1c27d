package app.helpers

private class RefreshAction(
    private val viewModel: GuaranteeBalanceViewModel,
    private val action: Int
): () -> Unit {
    override fun invoke() {
        // Every action value triggers the same refresh.
        viewModel.refresh()
    }
}
