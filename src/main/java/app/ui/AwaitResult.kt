package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

suspend fun CoroutineScope.AwaitResult(source: Channel<ScrollDelta>): ScrollDelta {
    val job = launch { ActiveLoopJob() }   // keeps frames coming while waiting for the next delta
    // The frame loop runs only for the length of this wait.
    return try {
        source.receive()
    } finally {
        // Cancelled on every exit, including a closed channel or cancellation, so frames stop with
        // the wait.
        job.cancel()
    }
}
