package app.model

import kotlinx.serialization.Serializable

/**
 * response has no default, so a payload without it fails to decode.
 */
@Serializable
data class ReviewResponseRequest(
    val response: String
)
