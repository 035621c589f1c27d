/*
 * Serializable payload naming a date and hour, with an optional reason.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockSlotRequest(val date: String, val hour: Int, val reason: String? = null)
