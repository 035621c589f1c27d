/*
 * Serializable availability update payload that nests AvailabilityBlock lists, keyed by string, in
 * a weekly map and a per-date map.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only status is required when decoding; the nullable fields default to null and neighborhoods to
 * an empty list, so omitted keys decode.
 */
@Serializable
data class AvailabilityUpdateRequest(
    val status: String,
    @SerialName("weekly_hours") val weeklyHours: Map<String, List<AvailabilityBlock>>? = null,
    @SerialName("date_overrides") val dateOverrides: Map<String, List<AvailabilityBlock>>? = null,
    val timezone: String? = null,
    @SerialName("max_distance") val maxDistance: Int? = null,
    val neighborhoods: List<String> = emptyList(),
    @SerialName("response_time") val responseTime: String? = null,
    @SerialName("instant_book") val instantBook: Boolean? = null
)
