package app.model

import kotlinx.serialization.Serializable

// ----------------------------------------------------------------------------
// Envelopes
// ----------------------------------------------------------------------------

@Serializable
data class AnnouncementsEnvelope(
    val announcements: List<AnnouncementDoc> = emptyList(),
)
