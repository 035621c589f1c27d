package app.model

import app.model.CircleDocument
import kotlinx.serialization.Serializable

/**
 * Wrapper for a circles list.
 */
@Serializable
data class CirclesEnvelope(
    val circles: List<CircleDocument> = emptyList(),
)
