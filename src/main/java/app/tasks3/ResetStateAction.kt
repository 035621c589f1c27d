package app.tasks3

import androidx.compose.runtime.MutableState

// Stores the value, clears the flag and resets the pending photo state; both kinds do the same.
internal class ResetStateAction(
    private val kind: Int,
    private val value: String,
    private val valueState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val store: TaskFormViewModel,
) : (() -> Unit) {
    override fun invoke() {
        // Both branches are identical, so kind does not change the outcome.
        when (kind) {
            0 -> {
                // value was captured when this action was built; later edits to its source are not
                // seen.
                valueState.value = value
                flagState.value = false
                app.tasks3.PhotoPickerScreen.resetPendingState(store)
            }
            else -> {
                valueState.value = value
                flagState.value = false
                app.tasks3.PhotoPickerScreen.resetPendingState(store)
            }
        }
    }
}
