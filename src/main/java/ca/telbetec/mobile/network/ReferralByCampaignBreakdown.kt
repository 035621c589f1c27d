package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Per-campaign referral breakdown.
 */
@Serializable
data class ReferralByCampaignBreakdown(
    @SerialName("campaign_id") val campaignId: String? = null,
    @SerialName("campaign_name") val campaignName: String? = null,
    val signups: Int? = null,
    val successful: Int? = null
)
