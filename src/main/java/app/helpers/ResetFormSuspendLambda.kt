/*
 * Turns off an enabled, unchecked form, clearing the dirty flag, notes and error only when the
 * current name equals expectedName. Nothing changes when the form is already disabled or checked.
 */
package app.helpers

import androidx.compose.runtime.MutableState

suspend fun resetForm(
    expectedName: String,
    enabledState: MutableState<Boolean>,
    checkedState: MutableState<Boolean>,
    nameState: MutableState<String>,
    dirtyState: MutableState<Boolean>,
    notesState: MutableState<String>,
    errorState: MutableState<String>
) {
    if (enabledState.value && !checkedState.value) {
        if (nameState.value == expectedName) {
            dirtyState.value = false
            notesState.value = ""
            errorState.value = ""
        }
        enabledState.value = false
    }
}
