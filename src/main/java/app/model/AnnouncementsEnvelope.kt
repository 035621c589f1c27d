package app.model

import kotlinx.serialization.Serializable

/**
 * Decode target for a body of the form `{ "announcements": [...] }`.
 * [announcements] defaults to an empty list when the field is absent.
 */
@Serializable
public data class AnnouncementsEnvelope(
    val announcements: List<AnnouncementDoc> = emptyList(),
)
