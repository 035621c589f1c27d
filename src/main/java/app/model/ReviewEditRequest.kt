package app.model

import kotlinx.serialization.Serializable

/** Request body for editing a review: `comment`/`rating`/`attributes`, all optional. */
@Serializable
data class ReviewEditRequest(
    val comment: String? = null,
    val rating: Int? = null,
    val attributes: ReviewAttributes? = null,
)
