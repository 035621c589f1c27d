/*
 * Request body carrying the selected slot ids under the JSON key "slot_ids".
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScheduleSelectRequest(
    @SerialName("slot_ids") val slotIds: List<String>,
)
