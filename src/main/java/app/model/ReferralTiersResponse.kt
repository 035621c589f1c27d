package app.model

import ca.telbetec.mobile.core.model.ReferralTier
import kotlinx.serialization.Serializable

/**
 * Missing tiers decode as an empty map; tier names and counts as null.
 */
@Serializable
data class ReferralTiersResponse(
    val tiers: Map<String, ReferralTier> = emptyMap(),
    val currentTier: String? = null,
    val nextTier: String? = null,
    val referralsToNext: Int? = null,
)
