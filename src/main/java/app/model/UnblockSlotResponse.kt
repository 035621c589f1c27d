/*
 * Result of unblocking a slot; absent keys decode as false, empty string and zero.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class UnblockSlotResponse(
    val removed: Boolean = false,
    val date: String = "",
    val hour: Int = 0,
)
