package app.model

import kotlinx.serialization.Serializable

/**
 * Both lists fall back to empty when absent; neighborhoodName and period may be null.
 */
@Serializable
data class LeaderboardEnvelope(
    val leaders: List<LeaderEntry> = emptyList(),
    val neighborhoodLeaders: List<LeaderEntry> = emptyList(),
    val neighborhoodName: String? = null,
    val period: String? = null,
)
