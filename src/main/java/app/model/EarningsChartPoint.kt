package app.model

import kotlinx.serialization.Serializable

/**
 * Chart data point for earnings
 */
@Serializable
data class EarningsChartPoint(
    val label: String = "",
    val amount: Double = 0.0,
    val height: Int = 0
)
