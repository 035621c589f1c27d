package app.model

import ca.telbetec.mobile.core.model.AgreementScheduleSlot
import kotlinx.serialization.Serializable

/**
 * A missing slots key decodes to an empty list instead of failing.
 */
@Serializable
data class TaskSchedulePool(
    val slots: List<AgreementScheduleSlot> = emptyList(),
)
