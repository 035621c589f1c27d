package app.model

import kotlinx.serialization.Serializable

/**
 * Full community post.
 */
@Serializable
data class CommunityPost(
    val id: String,
    val authorId: String? = null,
    val author: CommunityAuthor? = null,
    val neighborhoodId: String? = null,
    val category: String = "discussion",
    val categoryLabel: String? = null,
    val title: String? = null,
    val bodyMd: String? = null,
    val bodyText: String? = null,
    val bodyHtml: String? = null,
    val images: List<CommunityImage> = emptyList(),
    val tags: List<String> = emptyList(),
    val mentions: List<String> = emptyList(),
    val poll: CommunityPoll? = null,
    val eventStartAt: String? = null,
    val eventEndAt: String? = null,
    val eventLocationName: String? = null,
    val eventLat: Double? = null,
    val eventLng: Double? = null,
    val eventAddress: String? = null,
    val pinnedByAuthor: Boolean = false,
    val pinnedByAdminAt: String? = null,
    val createdAt: String? = null,
    val editedAt: String? = null,
    val reactionCounts: Map<String, Int> = emptyMap(),
    val commentCount: Int = 0,
    val rsvpGoingCount: Int = 0,
    val rsvpInterestedCount: Int = 0,
    val viewCount: Int = 0,
    val status: String = "active",
    val myReaction: String? = null,
    val myRsvp: String? = null,
    val myPollVote: List<String> = emptyList(),
    val isSaved: Boolean = false,
    val visibility: String? = null,
    val circleId: String? = null,
)
