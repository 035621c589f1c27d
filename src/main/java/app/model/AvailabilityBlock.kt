/*
 * Serializable labelled hour range with an availability flag; every field has a default, so
 * missing keys still decode.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailabilityBlock(val label: String = "", @SerialName("start_hour") val startHour: Int = 0, @SerialName("end_hour") val endHour: Int = 0, val available: Boolean = false)
