package app.model

import kotlinx.serialization.Serializable

// ---------------- Reviews ----------------

@Serializable
data class ReviewsEnvelope(
    val given: List<Review> = emptyList(),
    val received: List<Review> = emptyList(),
)
