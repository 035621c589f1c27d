package app.model

import kotlinx.serialization.Serializable

/**
 * `circleId` has no default, so a response without it fails to decode.
 */
@Serializable
data class CreateCircleResponse(
    val circleId: String,
)
