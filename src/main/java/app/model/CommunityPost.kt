package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Full community post.
 */
@Serializable
data class CommunityPost(
    @SerialName("_id") val id: String,
    @SerialName("author_id") val authorId: String? = null,
    val author: CommunityAuthor? = null,
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    val category: String = "discussion",
    @SerialName("category_label") val categoryLabel: String? = null,
    val title: String? = null,
    @SerialName("body_md") val bodyMd: String? = null,
    @SerialName("body_text") val bodyText: String? = null,
    @SerialName("body_html") val bodyHtml: String? = null,
    val images: List<CommunityImage> = emptyList(),
    val tags: List<String> = emptyList(),
    val mentions: List<String> = emptyList(),
    val poll: CommunityPoll? = null,
    @SerialName("event_start_at") val eventStartAt: String? = null,
    @SerialName("event_end_at") val eventEndAt: String? = null,
    @SerialName("event_location_name") val eventLocationName: String? = null,
    @SerialName("event_lat") val eventLat: Double? = null,
    @SerialName("event_lng") val eventLng: Double? = null,
    @SerialName("event_address") val eventAddress: String? = null,
    @SerialName("pinned_by_author") val pinnedByAuthor: Boolean = false,
    @SerialName("pinned_by_admin_at") val pinnedByAdminAt: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("edited_at") val editedAt: String? = null,
    @SerialName("reaction_counts") val reactionCounts: Map<String, Int> = emptyMap(),
    @SerialName("comment_count") val commentCount: Int = 0,
    @SerialName("rsvp_going_count") val rsvpGoingCount: Int = 0,
    @SerialName("rsvp_interested_count") val rsvpInterestedCount: Int = 0,
    @SerialName("view_count") val viewCount: Int = 0,
    val status: String = "active",
    @SerialName("my_reaction") val myReaction: String? = null,
    @SerialName("my_rsvp") val myRsvp: String? = null,
    @SerialName("my_poll_vote") val myPollVote: List<String> = emptyList(),
    @SerialName("is_saved") val isSaved: Boolean = false,
    val visibility: String? = null,
    @SerialName("circle_id") val circleId: String? = null,
)
