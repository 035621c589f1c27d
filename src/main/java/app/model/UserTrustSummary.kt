package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** public trust metrics. all fields may be null. */
@Serializable
data class UserTrustSummary(
    @SerialName("vouch_count") val vouchCount: Int? = null,
    @SerialName("avg_rating") val avgRating: Double? = null,
    @SerialName("review_count") val reviewCount: Int? = null
)
