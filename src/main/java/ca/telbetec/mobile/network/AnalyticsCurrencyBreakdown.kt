/*
 * Decodes per-currency earnings totals, job counts and average job value from snake_case JSON
 * keys, and any absent key leaves its field null.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsCurrencyBreakdown(
    val currency: String? = null,
    @SerialName("total_earnings") val totalEarnings: Double? = null,
    @SerialName("total_jobs") val totalJobs: Int? = null,
    @SerialName("avg_job_value") val avgJobValue: Double? = null
)
