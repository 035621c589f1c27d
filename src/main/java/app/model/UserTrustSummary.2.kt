package app.model

import kotlinx.serialization.Serializable

/**
 * Every count is nullable, so a missing field stays null rather than reading as zero.
 */
@Serializable
data class UserTrustSummary(
    val vouchCount: Int? = null,
    val avgRating: Double? = null,
    val reviewCount: Int? = null,
)
