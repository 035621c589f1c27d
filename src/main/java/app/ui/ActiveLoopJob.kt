package app.ui

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Waits for one frame after another for as long as the scope stays active.
suspend fun CoroutineScope.ActiveLoopJob() {
    // The loop ends only when the scope is cancelled; each pass waits for exactly one frame.
    while (isActive) {
        withFrameNanos { }
    }
}
