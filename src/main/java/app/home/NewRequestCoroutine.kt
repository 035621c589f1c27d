package app.home

object NewRequestCoroutine {
    suspend fun run(viewModel: app.home.HomeViewModel): kotlin.Unit {
        // Failures of the request are swallowed.
        runCatching {
            // Each call takes a new request id, one above the last.
            viewModel.loadHomeData(viewModel.requestCounter.incrementAndGet(), true)
        }
    }
}
