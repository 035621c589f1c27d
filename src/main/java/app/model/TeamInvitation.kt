/*
 * Serializable team invitation where only id is required, so decoding fails without it; status
 * defaults to "pending".
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamInvitation(
    val id: String,
    val teamId: String? = null,
    val teamName: String? = null,
    val invitedByName: String? = null,
    val status: String = "pending",
    val createdAt: String? = null,
)
