/*
 * Decodes a payload whose one field is required and read from the circle_id key; decoding fails if
 * that key is absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateCircleResponse(
    @SerialName("circle_id") val circleId: String,
)
