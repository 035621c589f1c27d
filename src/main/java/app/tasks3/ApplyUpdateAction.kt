/*
 * Action that does nothing unless enabled; otherwise it sets the nameState flag and passes the
 * stored name, count and rate to the callback.
 */
package app.tasks3

import androidx.compose.runtime.MutableState

class ApplyUpdateAction(
    private val enabled: Boolean,
    private val callback: (String, Int, Double, String) -> Unit,
    private val name: String,
    private val count: Int,
    private val rate: Double,
    private val nameState: MutableState<Boolean>,
    private val countState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            nameState.value = true
            // The comment text is read from countState when invoke runs, not when the action is
            // built.
            val comment = countState.value
            callback(name, count, rate, comment)
        }
    }
}
