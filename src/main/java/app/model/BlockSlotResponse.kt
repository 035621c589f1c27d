/*
 * Reports whether a slot for a date and hour was saved.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockSlotResponse(
    val saved: Boolean = false,
    val date: String = "",
    val hour: Int = 0,
    val reason: String = ""
)
