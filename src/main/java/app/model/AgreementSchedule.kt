/*
 * Pairs proposed schedule slots with the IDs of the selected slots.
 */
package app.model

import app.model.AgreementScheduleSlot
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as empty lists.
 */
@Serializable
data class AgreementSchedule(
    val proposals: List<AgreementScheduleSlot> = emptyList(),
    @SerialName("selected_slot_ids") val selectedSlotIds: List<String> = emptyList()
)
