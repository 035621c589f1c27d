package app.model

import ca.telbetec.mobile.core.model.CommunityImage
import kotlinx.serialization.Serializable

/**
 * category is the only field without a default, so callers must always supply it. Omitted event
 * fields stay null, and the draft and attendee flags default to false.
 */
@Serializable
data class CommunityCreatePostRequest(
    val bodyMd: String = "",
    val title: String? = null,
    val category: String,
    val images: List<CommunityImage> = emptyList(),
    val neighborhoodId: String? = null,
    val poll: CommunityPollIn? = null,
    val eventStartAt: String? = null,
    val eventEndAt: String? = null,
    val eventLocationName: String? = null,
    val eventLat: Double? = null,
    val eventLng: Double? = null,
    val eventAddress: String? = null,
    val eventAttendeesVisibleToAttendees: Boolean = false,
    val saveAsDraft: Boolean = false,
    val visibility: String? = null,
    val circleId: String? = null,
)
