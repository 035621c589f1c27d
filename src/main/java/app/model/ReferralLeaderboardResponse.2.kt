package app.model

import ca.telbetec.mobile.core.model.ReferralLeaderboardEntry
import kotlinx.serialization.Serializable

/**
 * myRank stays null when absent; timeframe falls back to all_time.
 */
@Serializable
data class ReferralLeaderboardResponse(
    val entries: List<ReferralLeaderboardEntry> = emptyList(),
    val myRank: Int? = null,
    val timeframe: String = "all_time"
)
