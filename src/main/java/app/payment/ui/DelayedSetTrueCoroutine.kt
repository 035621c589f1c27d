/*
 * Waits delayMs milliseconds, then sets the state to true; cancellation during the wait leaves the
 * state unchanged.
 */
package app.payment.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class DelayedSetTrueCoroutine(private val delayMs: Int, private val state: MutableState<Boolean>) {
    suspend operator fun invoke() { delay(delayMs.toLong()); state.value = true }
}
