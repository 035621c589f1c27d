/*
 * Serializable ranked user entry whose snake_case JSON keys map to camelCase properties through
 * per-field SerialName annotations.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so sparse payloads still decode: nullable fields stay null and badges
 * becomes an empty list when absent.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.LeaderEntry")
data class LeaderEntry constructor(
    val rank: Int = 0,
    val user: UserDocument? = null,
    @SerialName("jobs_completed")
    val jobsCompleted: Int = 0,
    @SerialName("total_earned")
    val totalEarned: Double = 0.0,
    @SerialName("completed_count")
    val completedCount: Int = 0,
    @SerialName("display_name")
    val displayName: String? = null,
    val username: String? = null,
    @SerialName("photo_url")
    val photoUrl: String? = null,
    val neighborhood: String? = null,
    @SerialName("average_rating")
    val averageRating: Double? = null,
    @SerialName("review_count")
    val reviewCount: Int? = null,
    val badges: List<String> = emptyList()
)
