package app.model

import app.model.BlockedUserDoc
import kotlinx.serialization.Serializable

/**
 * Wrapper for the blocked-users list.
 */
@Serializable
data class BlockedUsersEnvelope(
    val blocked: List<BlockedUserDoc> = emptyList(),
)
