package app.home

object ReloadCoroutine {
    suspend fun run(viewModel: app.home.HomeViewModel, requestId: Long, localRequestId: Long) {
        viewModel.loadingState.value = true
        // Any running load is cancelled first so two loads never overlap.
        viewModel.loadJob.cancel()
        try {
            viewModel.loadHomeData(requestId, false)
        } finally {
            // A newer refresh owns the loading flag once it has started.
            if (localRequestId == viewModel.latestRefreshId.get()) {
                viewModel.loadingState.value = false
            }
        }
    }
}
