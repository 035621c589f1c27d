package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Review summary DTO.
 */
@Serializable
data class HelperReviewSummaryDto(
    @SerialName("average_rating") val averageRating: Double? = null,
    @SerialName("total_reviews")  val totalReviews: Int?     = null,
    val communication: Double? = null,
    val punctuality:   Double? = null,
    val quality:       Double? = null,
    val value:         Double? = null,
)
