package app.alert

import kotlinx.coroutines.flow.first

private class AwaitSessionState(private val viewModel: AlertViewModel) {
    /**
     * Suspends until alertIdState holds a non-null id, then returns that id.
     */
    suspend fun execute(): String? = viewModel.alertIdState.first { it != null }
}
