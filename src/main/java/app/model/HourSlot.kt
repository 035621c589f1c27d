/*
 * Describes one hour's availability and booking state, with an optional block reason read from the
 * block_reason key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class HourSlot {
    val hour: Int = 0
    val available: Boolean = false
    val booked: Boolean = false
    @SerialName("block_reason") val blockReason: String? = null
}
