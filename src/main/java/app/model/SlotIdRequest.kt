/*
 * Serializable request body that carries a single slot identifier under the JSON key slot_id.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SlotIdRequest(@SerialName("slot_id") val slotId: String)
