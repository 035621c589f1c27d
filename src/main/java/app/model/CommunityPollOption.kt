/*
 * Serializable poll option with an id, text and optional vote count.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class CommunityPollOption(
    val id: String,
    val text: String,
    /** Aggregate vote count. */
    val votes: Int? = null,
)
