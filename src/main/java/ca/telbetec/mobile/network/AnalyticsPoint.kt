/*
 * Holds one analytics data point decoded with kotlinx.serialization; JSON keys period and
 * job_count map to date and jobs.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing JSON key decodes as null instead of failing.
 */
@Serializable
data class AnalyticsPoint(
    @SerialName("period") val date: String? = null,
    val currency: String? = null,
    val earnings: Double? = null,
    @SerialName("job_count") val jobs: Int? = null
)
