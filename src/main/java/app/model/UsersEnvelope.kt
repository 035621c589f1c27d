/*
 * wraps decoded users; a missing users key yields an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class UsersEnvelope(
    val users: List<UserDocument> = emptyList()
)
