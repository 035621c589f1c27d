package app.model

import kotlinx.serialization.Serializable

/**
 * slotId has no default, so decoding fails when the key is absent.
 */
@Serializable
data class SlotIdRequest(
    val slotId: String,
)
