package app.model

import ca.telbetec.mobile.core.model.ReferralInviteDoc
import kotlinx.serialization.Serializable

/**
 * stats and tiers may be null; recentInvites defaults to an empty list.
 */
@Serializable
data class ReferralAnalyticsResponse(
    val stats: ReferralStatsResponse? = null,
    val tiers: ReferralTiersResponse? = null,
    val recentInvites: List<ReferralInviteDoc> = emptyList(),
)
