/*
 * Waits 4000 ms, then refreshes the view model; cancelling during the wait skips the refresh.
 */
package app.chat2

import kotlinx.coroutines.delay

private suspend fun DelayedRefreshJob(owner: ChatViewModel) {
    delay(timeMillis = 4000L)
    owner.refresh()
}
