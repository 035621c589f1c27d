/*
 * Handles a boolean toggle for BookingFormViewModel by action code. Code 0 sets the editing flag
 * and launches SaveLambda with both the new and the previous value. Any other code sets the filter
 * flag and schedules an auto-save.
 */
package app.helpers

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ToggleHandler(
    private val viewModel: BookingFormViewModel,
    private val action: Int
): (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        when (action) {
            0 -> {
                // This is read before the write so that SaveLambda gets the value being replaced.
                val old = viewModel.isEditing.value
                viewModel._isEditing.value = p1
                viewModel.viewModelScope.launch { SaveLambda(viewModel, p1, old).invoke(this) }
            }
            else                    -> {
                viewModel._filterApplied.value = p1
                viewModel.scheduleAutoSave()
            }
        }
    }
}
