/*
 * Payout record whose id is read from the _id key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing amount reads as 0.0 and a missing currency as CAD.
 */
@Serializable
data class PayoutDocument(
    @SerialName("_id") val id: String? = null,
    val amount: Double = 0.0,
    val currency: String = "CAD",
    val status: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
