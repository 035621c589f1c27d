/*
 * A suspending block that collects every event from the controller's socket, handing each to an
 * EventDispatcher created with 2 and the controller.
 */
package app.post

import kotlinx.coroutines.CoroutineScope

class ObserveControllerCoroutine(
    val controller: FeedViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = controller.socket.events
        val dispatcher = EventDispatcher(2, controller)
        events.collect(dispatcher)
    }
}
