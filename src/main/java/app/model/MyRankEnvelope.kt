/*
 * Holds rank position, completion counts and total earnings decoded from JSON through
 * kotlinx.serialization.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes to zero or null instead of failing.
 */
@Serializable
data class MyRankEnvelope(
    val rank: Int = 0,
    @SerialName("global_rank") val globalRank: Int? = null,
    @SerialName("neighborhood_rank") val neighborhoodRank: Int? = null,
    @SerialName("jobs_completed") val jobsCompleted: Int = 0,
    @SerialName("completed_count") val completedCount: Int = 0,
    @SerialName("total_earned") val totalEarned: Double = 0.0,
)
