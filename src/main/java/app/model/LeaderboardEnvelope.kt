/*
 * Decodes a leaderboard payload that carries overall and neighborhood leader lists, along with the
 * neighborhood name and period.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to empty lists or null.
 */
@Serializable
data class LeaderboardEnvelope(
    val leaders: List<LeaderEntry> = emptyList(),
    @SerialName("neighborhood_leaders")
    val neighborhoodLeaders: List<LeaderEntry> = emptyList(),
    @SerialName("neighborhood_name")
    val neighborhoodName: String? = null,
    val period: String? = null,
)
