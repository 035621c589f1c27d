package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Trust signal summary for a user.
 */
@Serializable
data class TrustInfo(
    @SerialName("vouch_yes") val vouchYes: Int = 0,
    @SerialName("vouch_no") val vouchNo: Int = 0,
    @SerialName("avg_rating") val avgRating: Double? = null,
    @SerialName("review_count") val reviewCount: Int = 0,
)
