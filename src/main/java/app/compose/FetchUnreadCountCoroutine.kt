package app.compose

class FetchUnreadCountCoroutine(
    private val viewModel: EmailViewModel
) {
    suspend fun run() {
        runCatching {
            viewModel.emailApi.getUnreadEmailCount()
        }.onSuccess { countResponse ->
            viewModel.unreadCountState.value = countResponse.count
        }
    }
}
