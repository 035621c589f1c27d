/*
 * Serializes a string-keyed map of ReferralTier plus current tier, next tier and a count.
 */
package app.model

import app.model.ReferralTier
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode as an empty map or null.
 */
@Serializable
data class ReferralTiersResponse(
    val tiers: Map<String, ReferralTier> = emptyMap(),
    @SerialName("current_tier") val currentTier: String? = null,
    @SerialName("next_tier") val nextTier: String? = null,
    @SerialName("referrals_to_next") val referralsToNext: Int? = null,
)
