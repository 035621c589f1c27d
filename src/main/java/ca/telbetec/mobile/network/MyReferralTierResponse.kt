/*
 * Carries a user's referral tier standing as decoded from JSON.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a response with missing keys still decodes.
 */
@Serializable
data class MyReferralTierResponse(
    @SerialName("current_tier") val currentTier: ReferralCampaignTierDto? = null,
    @SerialName("next_tier") val nextTier: String? = null,
    @SerialName("successful_referrals") val successfulReferrals: Int? = null,
)
