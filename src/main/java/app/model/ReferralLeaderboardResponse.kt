/*
 * Wraps the leaderboard rows; a missing my_rank stays null and a missing timeframe becomes
 * all_time.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferralLeaderboardResponse(
    val entries: List<ReferralLeaderboardEntry> = emptyList(),
    @SerialName("my_rank") val myRank: Int? = null,
    val timeframe: String = "all_time",
)
