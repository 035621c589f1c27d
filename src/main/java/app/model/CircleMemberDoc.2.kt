package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset of keys decodes.
 */
@Serializable
data class CircleMemberDoc(
    val id: String? = null,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
    val role: String? = null
)
