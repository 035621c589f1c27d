/*
 * Request to mark one hour of a date as available or unavailable.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class HourToggleRequest(
    val date: String,
    val hour: Int,
    val available: Boolean,
)
