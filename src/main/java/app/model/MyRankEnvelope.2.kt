package app.model

import kotlinx.serialization.Serializable

/**
 * Absent counts decode as zero; global and neighborhood ranks stay null instead.
 */
@Serializable
data class MyRankEnvelope(
    val rank: Int = 0,
    val globalRank: Int? = null,
    val neighborhoodRank: Int? = null,
    val jobsCompleted: Int = 0,
    val completedCount: Int = 0,
    val totalEarned: Double = 0.0,
)
