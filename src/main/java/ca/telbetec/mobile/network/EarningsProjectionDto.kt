package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Earnings projection with daily, weekly, monthly and yearly figures.
 *
 * Serialized shape:
 *   - projection_basis
 *   - daily_avg, weekly_projection, monthly_projection, yearly_projection
 *   - avg_jobs_per_week
 *   - currency
 */
@Serializable
data class EarningsProjectionDto(
    @SerialName("projection_basis") val projectionBasis: String? = null,
    @SerialName("daily_avg") val dailyAvg: Double? = null,
    @SerialName("weekly_projection") val weekly: Double? = null,
    @SerialName("monthly_projection") val monthly: Double? = null,
    @SerialName("yearly_projection") val yearly: Double? = null,
    @SerialName("avg_jobs_per_week") val avgJobsPerWeek: Double? = null,
    val currency: String? = null,
) {
    /** Always null; not part of the serialized shape. */
    val basedOnMonths: Int? get() = null
}
