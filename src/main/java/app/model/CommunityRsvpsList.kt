/*
 * Holds one page of RSVP rows and the cursor from the next_cursor key; missing fields decode as an
 * empty list and null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunityRsvpsList(
    val rsvps: List<CommunityRsvpRow> = emptyList(),
    @SerialName("next_cursor") val nextCursor: String? = null,
)
