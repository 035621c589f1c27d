package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so announcements missing any key still decode.
 */
@Serializable
data class AnnouncementDoc(
    val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val type: String? = null,
    val priority: String? = null,
    val link: String? = null,
    val createdAt: String? = null,
)
