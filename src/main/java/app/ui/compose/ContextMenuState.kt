/*
 * Wraps a ContextMenuStatus in observable Compose state, initially DefaultMenuStatus; equality,
 * hash and text follow its current value.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class ContextMenuState {
    val state: MutableState<ContextMenuStatus> = mutableStateOf(DefaultMenuStatus)

    /**
     * Two distinct instances compare equal while their current statuses match.
     */
    override fun equals(other: Any?): Boolean =
        other === this || (other is ContextMenuState && other.state.value == this.state.value)

    override fun hashCode(): Int = this.state.value.hashCode()

    override fun toString(): String =
        "ContextMenuState(status=${this.state.value})"
}
