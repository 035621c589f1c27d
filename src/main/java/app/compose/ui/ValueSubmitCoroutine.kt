package app.compose.ui

import Y.M4_2
import c0.X_2

/** Passes the current value, if any, to [service] and then clears the owner's error state. */
suspend fun submitValue(service: M4_2, owner: ProfileViewModel, valueState: X_2<*>) {
    // Null skips both steps; a non-String value throws ClassCastException.
    val value = valueState.value as String? ?: return
    service.b(value)
    owner.errorState.value = null
}
