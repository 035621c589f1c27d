package app.model

import kotlinx.serialization.Serializable

/**
 * Only earned is non-null; a badge with no earned key decodes as not earned.
 */
@Serializable
data class BadgeDoc(
    val id: String? = null,
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val category: String? = null,
    val threshold: Int? = null,
    val earned: Boolean = false,
    val earnedAt: String? = null,
)
