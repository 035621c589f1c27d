package app.model

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to an empty label, hours zero and unavailable.
 */
@Serializable
data class AvailabilityBlock(
    val label: String = "",
    val startHour: Int = 0,
    val endHour: Int = 0,
    val available: Boolean = false,
)
