/*
 * Wraps a list of CircleInviteDocument values with a count; a missing key decodes as an empty list
 * or zero.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CircleInvitesEnvelope(
    val invites: List<CircleInviteDocument> = emptyList(),
    val count: Int = 0
)
