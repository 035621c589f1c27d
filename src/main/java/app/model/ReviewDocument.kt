/*
 * Review record whose snake_case JSON keys map to camelCase properties, with id read from _id and
 * optional nested reviewer and attributes objects.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing rating or helpful_count decodes as 0 and missing media_urls as an empty list, so these
 * need no null checks; other fields stay null.
 */
@Serializable
data class ReviewDocument(
    @SerialName("_id") val id: String? = null,
    @SerialName("reviewer_id") val reviewerId: String? = null,
    @SerialName("reviewee_id") val revieweeId: String? = null,
    val rating: Int = 0,
    val comment: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("other_user_name") val otherUserName: String? = null,
    @SerialName("other_user_photo") val otherUserPhoto: String? = null,
    val reviewer: ReviewAuthor? = null,
    val attributes: ReviewAttributes? = null,
    val response: String? = null,
    @SerialName("response_at") val responseAt: String? = null,
    @SerialName("media_urls") val mediaUrls: List<String> = emptyList(),
    @SerialName("helpful_count") val helpfulCount: Int = 0,
)
