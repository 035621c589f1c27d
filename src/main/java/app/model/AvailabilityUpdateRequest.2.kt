package app.model

import ca.telbetec.mobile.core.model.DayOverride
import kotlinx.serialization.Serializable

/**
 * Only status is required; neighborhoods defaults to an empty list, while other omitted fields are
 * null.
 */
@Serializable
data class AvailabilityUpdateRequest(
    val status: String,
    val weeklyHours: Map<String, List<Int>>? = null,
    val dateOverrides: Map<String, DayOverride>? = null,
    val timezone: String? = null,
    val maxDistance: Int? = null,
    val neighborhoods: List<String> = emptyList(),
    val responseTime: String? = null,
    val instantBook: Boolean? = null,
)
