/*
 * Holds the analytics dashboard response decoded with kotlinx.serialization, exposing nested
 * overview totals and category breakdowns as flat nullable properties.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to their defaults: overview and by_category become null, analytics_level
 * becomes "basic" and locked_features an empty list.
 */
@Serializable
data class AnalyticsDashboardDto(
    val overview: AnalyticsOverviewDto? = null,
    @SerialName("by_category")
    val byCategory: List<AnalyticsCategoryBreakdown>? = null,
    @SerialName("analytics_level")
    val analyticsLevel: String = "basic",
    @SerialName("locked_features")
    val lockedFeatures: List<String> = emptyList(),
) {
    // Pass-throughs to the overview values.
    val currency: String? get() = overview?.currency
    /**
     * Each pass-through yields null whenever overview is null, so a missing overview looks the
     * same as a missing value.
     */
    val totalEarnings: Double? get() = overview?.totalEarnings
    val totalJobs: Int? get() = overview?.totalJobs
    val avgJobValue: Double? get() = overview?.avgJobValue
    val byCurrency: List<AnalyticsCurrencyBreakdown>? get() = overview?.byCurrency
    /**
     * Returns byCategory itself, with no sorting or trimming to a top subset.
     */
    val topCategories: List<AnalyticsCategoryBreakdown>? get() = byCategory
    // These values have no source and are always null.
    val thisMonthEarnings: Double? get() = null
    val lastMonthEarnings: Double? get() = null
    val pendingPayouts: Double? get() = null
    val responseRate: Double? get() = null
    val repeatClientRate: Double? get() = null
    val completionRate: Double? get() = null
}
