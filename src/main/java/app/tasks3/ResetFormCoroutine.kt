/*
 * Hides an open form when it is not being edited, and clears the title, description and amount
 * texts only for the default id.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class ResetFormCoroutine(
    private val isEditing: Boolean,
    private val currentId: String,
    private val defaultId: String,
    private val showForm: MutableState<Boolean>,
    private val title: MutableState<String>,
    private val description: MutableState<String>,
    private val amount: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While editing, or when the form is already hidden, nothing changes.
        if (showForm.value && !isEditing) {
            // Example: with showForm true, isEditing false and currentId different from defaultId,
            // the form hides but all three fields keep their text.
            if (currentId == defaultId) {
                title.value = ""
                description.value = ""
                amount.value = ""
            }
            showForm.value = false
        }
    }
}
