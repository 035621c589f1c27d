/*
 * A no-argument action that reads or flips one MutableState and forwards a value to a callback,
 * and the kind set at construction picks the behaviour. Kinds 3 and 4 together form an enable and
 * disable pair driven by a Boolean state.
 */
package app.helpers

import androidx.compose.runtime.MutableState
import app.payment.ui.DisableEvent
import app.payment.ui.EnableEvent
import app.schedule.ScheduleScreens

class ValueCallbackAction(
    private val callback: (Any?) -> Unit,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            // A null value is skipped and the callback is not called, whereas kinds 1 and 2 cast
            // without a null check.
            0 -> (state.value as String?)?.let { callback(it) }

            1 -> callback(state.value as String)

            2 -> callback(state.value as String)

            3 -> {
                // The flag is set before EnableEvent is sent, so repeated calls send it only once
                // until kind 4 resets the flag to false.
                if (!(state.value as Boolean)) {
                    state.value = true
                    callback(EnableEvent)
                }
            }


            4 -> {
                state.value = false
                callback(DisableEvent)
            }


            else -> {
                ScheduleScreens.BaseSpacing
                callback(state.value as String)

            }

        }
    }
}
