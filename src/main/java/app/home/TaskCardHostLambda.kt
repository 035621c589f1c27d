/*
 * Returns composable content that places the feed inside the app scaffold, passing the current
 * feed state and a click callback to the feed renderer.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.tasks3.ValueFormatter
import app.ui.AppScaffold

// Screen content that shows the task feed inside the app scaffold
internal object TaskCardHostLambdas {

    fun hostContent(onClick: () -> Unit, state: MutableState<TaskFeedState>): @Composable () -> Unit = {
        AppScaffold(FeedTopBar) {
            val current = state.value
            // Keyed on onClick, so a new wrapper lambda is made only when a different callback is
            // passed.
            val callback = remember(onClick) { { onClick() } }
            ValueFormatter.FeedContent(current, callback)
        }
    }
}
