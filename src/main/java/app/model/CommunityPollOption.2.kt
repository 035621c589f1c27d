package app.model

import kotlinx.serialization.Serializable

/**
 * id and text are required, while a missing votes decodes to null, not zero.
 */
@Serializable
data class CommunityPollOption(
    val id: String,
    val text: String,
    val votes: Int? = null,
)
