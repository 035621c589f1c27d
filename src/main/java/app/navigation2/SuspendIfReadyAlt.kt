/*
 * Suspends on second's readiness only when first reports ready now.
 */
package app.navigation2

import Y.LoadingStartEvent

private suspend fun SuspendIfReadyAlt(first: LoadingStartEvent, second: LoadingStartEvent) {
    if (first.isReady()) second.awaitReady()
}
