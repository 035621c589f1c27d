/*
 * Runs action every delayMillis while the owner is at least STARTED. Stopping cancels the loop,
 * and restarting begins a fresh wait, so action first fires one full delay after each start.
 */
package app.navigation2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun LifecycleTickerStarter(
    lifecycleOwner: LifecycleOwner,
    delayMillis: Long,
    action: () -> Unit
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        while (isActive) {
            delay(delayMillis)
            action()
        }
    }
}
