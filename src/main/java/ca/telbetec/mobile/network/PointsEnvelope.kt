/*
 * Wraps a nullable AnalyticsPoint list that defaults to null when omitted.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

@Serializable
data class PointsEnvelope(val points: List<AnalyticsPoint>? = null)
