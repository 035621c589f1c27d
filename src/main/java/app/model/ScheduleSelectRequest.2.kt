package app.model

import kotlinx.serialization.Serializable

/**
 * slotIds has no default, so every request carries the key, even with no ids.
 */
@Serializable
data class ScheduleSelectRequest(
    val slotIds: List<String>
)
