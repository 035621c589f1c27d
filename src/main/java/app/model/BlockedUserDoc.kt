/*
 * Blocked-user record whose four fields all default to null when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class BlockedUserDoc(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
)
