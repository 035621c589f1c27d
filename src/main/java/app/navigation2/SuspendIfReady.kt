/*
 * Waits for second to become ready, but only if first already is.
 */
package app.navigation2

import Y.LoadingStartEvent

private suspend fun SuspendIfReady(first: LoadingStartEvent, second: LoadingStartEvent) {
    if (first.isReady()) second.awaitReady()
}
