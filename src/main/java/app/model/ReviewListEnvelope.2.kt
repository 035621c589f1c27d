package app.model

import ca.telbetec.mobile.core.model.ReviewDocument
import kotlinx.serialization.Serializable

/**
 * A missing reviews key yields an empty list rather than null.
 */
@Serializable
data class ReviewListEnvelope(
    val reviews: List<ReviewDocument> = emptyList()
)
