/*
 * Serializable author record; every field defaults to null, so any may be absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityAuthor(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
    val isAdmin: Boolean? = null,
)
