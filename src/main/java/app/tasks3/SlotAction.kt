/*
 * Click handler in which kind picks the action: 0 removes the slots of a non-blank value in a
 * coroutine, and any other kind drops the value from the attachments.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SlotAction(
    private val viewModel: TaskDetailViewModel,
    private val value: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (!value.isBlank()) {
                    viewModel.viewModelScope.launch {
                        RemoveSlotsCoroutine(viewModel, value)()
                    }
                }
            }

            else -> {
                val current = viewModel.mutableAttachments.value
                // List minus removes only the first equal entry, so a duplicated attachment stays
                // once.
                viewModel.mutableAttachments.value = current - value
            }
        }
    }

}
