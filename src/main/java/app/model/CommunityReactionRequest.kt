/*
 * Holds the single emoji string sent as a community reaction.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityReactionRequest(val emoji: String)
