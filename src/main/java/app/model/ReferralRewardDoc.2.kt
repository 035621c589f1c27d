package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so sparse reward payloads still decode.
 */
@Serializable
data class ReferralRewardDoc(
    val id: String? = null,
    val description: String? = null,
    val amount: Double? = null,
    val amountCash: Double? = null,
    val currency: String? = null,
    val createdAt: String? = null,
)
