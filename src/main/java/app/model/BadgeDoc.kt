/*
 * Serializable badge record whose badgeId is read from and written to the "_id" key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a document with no keys decodes to all nulls with earned false.
 */
@Serializable
data class BadgeDoc(
    @SerialName("_id") val badgeId: String? = null,
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val category: String? = null,
    val threshold: Int? = null,
    val earned: Boolean = false,
    @SerialName("earned_at") val earnedAt: String? = null
)
