package app.model

import kotlinx.serialization.Serializable

/**
 * Every field, including id, is nullable and defaults to null, so callers must handle any absent
 * value.
 */
@Serializable
data class CircleDocument(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val privacy: String? = null,
    val icon: String? = null,
    val role: String? = null,
    val isMember: Boolean? = null,
    val canInvite: Boolean? = null,
    val memberCount: Int? = null,
    val createdBy: String? = null,
    val createdAt: String? = null,
)
