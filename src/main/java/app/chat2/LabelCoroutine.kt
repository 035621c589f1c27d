package app.chat2

class LabelCoroutine(
    private val viewModel: ChatViewModel,
) {
    // Collects socket events until the surrounding scope is cancelled; never returns normally.
    operator suspend fun invoke() {
// Every collected event goes to EventDispatcher variant 0 with this view model.
viewModel.socketClient.events.collect(EventDispatcher(0, viewModel))
}

}
