/*
 * After a four-second delay, clears the status message and resets removingState to false.
 */
package app.helpers

import kotlinx.coroutines.delay

class StatusResetJob(private val viewModel: HelpersViewModel2) {

    suspend fun run() {
        delay(4000)
        viewModel.removeErrorState.value = null
        viewModel.removingState.value = false
    }
}
