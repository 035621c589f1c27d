/*
 * Holds one referral reward record in which every field is nullable and defaults to null, so any
 * key may be absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id is read from the _id key, and createdAt is kept as an unparsed string.
 */
@Serializable
data class ReferralRewardDoc(
    @SerialName("_id") val id: String? = null,
    val description: String? = null,
    val amount: Double? = null,
    @SerialName("amount_cash") val amountCash: Double? = null,
    val currency: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
