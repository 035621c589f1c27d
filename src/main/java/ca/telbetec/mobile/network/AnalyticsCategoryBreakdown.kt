/*
 * Decodes one per-category earnings row from snake_case JSON keys, and any key that is absent
 * leaves its field null.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AnalyticsCategoryBreakdown(
    val category: String? = null,
    val currency: String? = null,
    @SerialName("job_count") val jobs: Int? = null,
    @SerialName("total_earnings") val earnings: Double? = null
)
