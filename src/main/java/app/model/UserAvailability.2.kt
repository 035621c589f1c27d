package app.model

import ca.telbetec.mobile.core.model.DayOverride
import kotlinx.serialization.Serializable

/**
 * A user's availability: `weeklyHours` maps a day key to its hours,
 * `dateOverrides` maps a date key to a `DayOverride`.
 */
@Serializable
data class UserAvailability(
    val status: String? = null,
    val weeklyHours: Map<String, List<Int>>? = null,
    val dateOverrides: Map<String, DayOverride>? = null,
    val timezone: String? = null,
    val maxDistance: Int? = null,
    val neighborhoods: List<String> = emptyList(),
    val responseTime: String? = null,
    val instantBook: Boolean? = null,
)
