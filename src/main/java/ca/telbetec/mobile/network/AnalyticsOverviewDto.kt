/*
 * Decodes an analytics overview with kotlinx.serialization, mapping snake_case JSON keys to
 * properties; every field defaults to null, so absent keys decode as null.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The currency field has no SerialName, so its JSON key is the property name itself.
 */
@Serializable
data class AnalyticsOverviewDto(
    @SerialName("total_earnings") val totalEarnings: Double? = null,
    @SerialName("total_jobs") val totalJobs: Int? = null,
    @SerialName("avg_job_value") val avgJobValue: Double? = null,
    @SerialName("min_job_value") val minJobValue: Double? = null,
    @SerialName("max_job_value") val maxJobValue: Double? = null,
    val currency: String? = null,
    @SerialName("by_currency") val byCurrency: List<AnalyticsCurrencyBreakdown>? = null
)
