package app.onboarding

import androidx.compose.runtime.MutableIntState

/** Returns a callback that stores [value] in [state]. */
fun setIntAction(state: MutableIntState, value: Int): () -> Unit = {
    state.intValue = value
}
