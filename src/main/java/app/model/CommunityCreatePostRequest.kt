/*
 * Describes the body for creating a community post, with optional poll, event timing and location,
 * draft and visibility settings, in a kotlinx.serialization shape whose multi-word keys map to
 * snake_case names through SerialName.
 */
package app.model

import app.model.CommunityImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only category has no default, so decoding input without a category key fails; every other
 * property falls back to an empty, null or false value.
 */
@Serializable
data class CommunityCreatePostRequest(
    @SerialName("body_md") val bodyMd: String = "",
    val title: String? = null,
    val category: String,
    val images: List<CommunityImage> = emptyList(),
    @SerialName("neighborhood_id") val neighborhoodId: String? = null,
    val poll: CommunityPollIn? = null,
    @SerialName("event_start_at") val eventStartAt: String? = null,
    @SerialName("event_end_at") val eventEndAt: String? = null,
    @SerialName("event_location_name") val eventLocationName: String? = null,
    @SerialName("event_lat") val eventLat: Double? = null,
    @SerialName("event_lng") val eventLng: Double? = null,
    @SerialName("event_address") val eventAddress: String? = null,
    @SerialName("event_attendees_visible_to_attendees") val eventAttendeesVisibleToAttendees: Boolean = false,
    @SerialName("save_as_draft") val saveAsDraft: Boolean = false,
    val visibility: String? = null,
    @SerialName("circle_id") val circleId: String? = null,
)
