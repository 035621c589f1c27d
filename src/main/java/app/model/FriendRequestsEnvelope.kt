/*
 * Holds incoming and outgoing friend request rows plus their counts; any missing key decodes as an
 * empty list or zero.
 */
package app.model

import app.model.FriendRequestRow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FriendRequestsEnvelope(
    val incoming: List<FriendRequestRow> = emptyList(),
    val outgoing: List<FriendRequestRow> = emptyList(),
    @SerialName("incoming_count") val incomingCount: Int = 0,
    @SerialName("outgoing_count") val outgoingCount: Int = 0,
)
