/*
 * Decodes JSON whose timeline key holds AnalyticsPoint entries; a missing key gives null.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class TimelineEnvelope(val timeline: List<AnalyticsPoint>? = null)
