package app.model

import kotlinx.serialization.Serializable

/**
 * Absent lists decode as empty, so callers never receive null here.
 */
@Serializable
data class ReviewsEnvelope(
    val given: List<ReviewDocument> = emptyList(),
    val received: List<ReviewDocument> = emptyList(),
)
