package app.model

import kotlinx.serialization.Serializable

// ---------------- Reviews ----------------

@Serializable
data class ReviewsEnvelope(
    val given: List<ReviewDocument> = emptyList(),
    val received: List<ReviewDocument> = emptyList(),
)
