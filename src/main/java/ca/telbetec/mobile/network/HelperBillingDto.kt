/*
 * Carries optional billing minute settings decoded from snake_case JSON keys.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys leave either value null.
 */
@Serializable
data class HelperBillingDto(
    @SerialName("min_billable_minutes") val minBillableMinutes: Int? = null,
    @SerialName("rounding_minutes") val roundingMinutes: Int? = null,
)
