/*
 * Hides a visible draft form and, when the selected id matches the current id, also resets its
 * fields to their defaults.
 */
package app.tasks3

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class ResetFormIfSameAgreement(
    private val keepDraft: Boolean,
    private val selectedId: String,
    private val currentId: String,
    private val visibleState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val typeState: MutableState<String>,
    private val dateState: MutableState<String>,
) {
    fun reset() {
        // With keepDraft set, both visibility and field values stay as they are.
        if (keepDraft) return
        if (visibleState.value) {
            // A different selected id only hides the form and keeps the text already entered.
            if (selectedId == currentId) {
                nameState.value = ""
                noteState.value = ""
                typeState.value = "supplies"
                // The date resets to today in the system default zone, formatted as yyyy-MM-dd.
                dateState.value = LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
            }
            visibleState.value = false
        }
    }
}
