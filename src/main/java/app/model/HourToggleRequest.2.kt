package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is required; hour has no range check here.
 */
@Serializable
data class HourToggleRequest(
    val date: String,
    val hour: Int,
    val available: Boolean,
)
