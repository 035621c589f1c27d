package app.model

import kotlinx.serialization.Serializable

/**
 * Missing fields fall back to false, empty and zero, so a bare response reads unsaved.
 */
@Serializable
data class HourToggleResponse(
    val saved: Boolean = false,
    val date: String = "",
    val hour: Int = 0,
    val available: Boolean = false,
)
