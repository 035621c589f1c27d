package app.model

import kotlinx.serialization.Serializable

/**
 * Body of a review on an agreement. Wire names and defaults follow
 * ca.telbetec.mobile.core.model.CreateReviewRequest$$serializer: rating is required, comment and
 * attributes are optional and default to null.
 */
@Serializable
data class CreateReviewRequest(
    val rating: Int,
    val comment: String? = null,
    val attributes: ReviewAttributes? = null,
)
