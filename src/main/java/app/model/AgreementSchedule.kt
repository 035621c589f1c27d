package app.model

import ca.telbetec.mobile.core.model.AgreementScheduleSlot
import kotlinx.serialization.Serializable

/**
 * Both lists default to empty, so absent keys decode as no proposals and no selection.
 */
@Serializable
data class AgreementSchedule(
    val proposals: List<AgreementScheduleSlot> = emptyList(),
    val selectedSlotIds: List<String> = emptyList()
)
