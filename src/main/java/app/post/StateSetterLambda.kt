/*
 * Click handler that stores its value in a text state and then updates a flag: kind 0 raises the
 * flag only for the value "event", and any other kind always clears it.
 */
package app.post

import androidx.compose.runtime.MutableState

class StateSetterLambda(
    val value: String,
    val state: MutableState<String>,
    val flagState: MutableState<Boolean>,
    val kind: Int,
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> {
                state.value = value
                // Any other value leaves the flag as it was, so an earlier true stays true.
                if (value == "event") {
                    flagState.value = true
                }
            }
            1 -> {
                state.value = value
                flagState.value = false
            }
            2, 3, 4 -> {
                state.value = value
                flagState.value = false
            }
            else -> {
                state.value = value
                flagState.value = false
            }
        }
    }
}
