package app.model

import ca.telbetec.mobile.core.model.FriendRequestRow
import kotlinx.serialization.Serializable

/**
 * Counts decode separately from the lists and default to zero when absent.
 */
@Serializable
data class FriendRequestsEnvelope(
    val incoming: List<FriendRequestRow> = emptyList(),
    val outgoing: List<FriendRequestRow> = emptyList(),
    val incomingCount: Int = 0,
    val outgoingCount: Int = 0,
)
