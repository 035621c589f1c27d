package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A single announcement:
 *
 *   { _id, title, content, type, priority, link, created_at }
 *
 * Every field is nullable and optional, so a partial or empty object still
 * decodes. [createdAt] is kept as the raw string the server sends.
 * @SerialName pins the wire names that differ from the property names.
 */
@Serializable
public data class AnnouncementDoc(
    @SerialName("_id") val id: String? = null,
    val title: String? = null,
    val content: String? = null,
    val type: String? = null,
    val priority: String? = null,
    val link: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
