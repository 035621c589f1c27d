/*
 * Serializable list of schedule slots; a missing "slots" key decodes as empty.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskSchedulePool(
    val slots: List<AgreementScheduleSlot> = emptyList()
)
