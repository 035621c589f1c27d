package app.model

import kotlinx.serialization.Serializable

/**
 * rating and helpfulCount decode as 0 when absent, so a zero cannot be told apart from an omitted
 * value.
 */
@Serializable
data class ReviewDocument(
    val id: String? = null,
    val reviewerId: String? = null,
    val revieweeId: String? = null,
    val rating: Int = 0,
    val comment: String? = null,
    val createdAt: String? = null,
    val otherUserName: String? = null,
    val otherUserPhoto: String? = null,
    val reviewer: ReviewAuthor? = null,
    val attributes: ReviewAttributes? = null,
    val response: String? = null,
    val responseAt: String? = null,
    val mediaUrls: List<String> = emptyList(),
    val helpfulCount: Int = 0,
)
