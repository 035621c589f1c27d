/*
 * Decodes availability data, mapping snake_case JSON keys such as weekly_hours onto the camelCase
 * properties.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, or an empty neighborhoods list, because every property has a
 * default.
 */
@Serializable
data class UserAvailability(
    val status: String? = null,
    @SerialName("weekly_hours") val weeklyHours: Map<String, String?>? = null,
    @SerialName("date_overrides") val dateOverrides: Map<String, String?>? = null,
    val timezone: String? = null,
    @SerialName("max_distance") val maxDistance: Int? = null,
    val neighborhoods: List<String?> = emptyList(),
    @SerialName("response_time") val responseTime: String? = null,
    @SerialName("instant_book") val instantBook: Boolean? = null,
)
