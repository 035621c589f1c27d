/*
 * Wraps invitations; a missing invitations key decodes as an empty list.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TeamInvitationsEnvelope(val invitations: List<TeamInvitation> = emptyList())
