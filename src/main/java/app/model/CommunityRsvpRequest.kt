/*
 * Serializable body carrying one required status string with no default.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityRsvpRequest(
    val status: String
)
