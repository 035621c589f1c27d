package app.onboarding

import androidx.compose.runtime.MutableState

/** Returns a callback that stores [value] in [state]. */
fun setStringAction(state: MutableState<String>, value: String): () -> Unit = {
    state.value = value
}

/** Returns a callback that removes [value] from [selection] if present, otherwise adds it. */
fun toggleSelectionAction(selection: MutableState<Set<String>>, value: String): () -> Unit = {
    selection.value = if (selection.value.contains(value)) selection.value - value else selection.value + value
}
