package app.model

import kotlinx.serialization.Serializable

/**
 * Wraps one circle; `circle` has no default, so decoding fails without it.
 */
@Serializable
data class CircleEnvelope(
    val circle: CircleDocument,
)
