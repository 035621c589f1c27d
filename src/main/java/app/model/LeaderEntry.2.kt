package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an empty object decodes to rank 0, zero totals, null details and
 * no badges.
 */
@Serializable
@SerialName("ca.telbetec.mobile.core.model.LeaderEntry")
data class LeaderEntry(
    val rank: Int = 0,
    val user: UserDocument? = null,
    val jobsCompleted: Int = 0,
    val totalEarned: Double = 0.0,
    val completedCount: Int = 0,
    val displayName: String? = null,
    val username: String? = null,
    val photoUrl: String? = null,
    val neighborhood: String? = null,
    val averageRating: Double? = null,
    val reviewCount: Int? = null,
    val badges: List<String> = emptyList()
)
