package app.model

import kotlinx.serialization.Serializable

/**
 * Kotlin form of UnreadCountResponse.java (kept out of the build): a missing count decodes as 0.
 */
@Serializable
data class UnreadCountResponse(
    val count: Int = 0,
)
