/*
 * Serializable friend list envelope; absent fields default to an empty list and zero.
 */
package app.model

import app.model.FriendRow
import kotlinx.serialization.Serializable

@Serializable
data class FriendListEnvelope(
    val friends: List<FriendRow> = emptyList(),
    val count: Int = 0,
)
