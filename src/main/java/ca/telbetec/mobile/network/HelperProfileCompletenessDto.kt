package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Profile completeness summary: percentage 0-100, a level name such as "basic", and the names of
 * the fields still missing.
 */
@Serializable
data class HelperProfileCompletenessDto(
    val percentage: Double? = null,
    val level: String? = null,
    @SerialName("missing_fields") val missingFields: List<String>? = null,
)
