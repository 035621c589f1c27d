package app.model

import ca.telbetec.mobile.core.model.EarningsCategoryItem
import ca.telbetec.mobile.core.model.EarningsChartPoint
import kotlinx.serialization.Serializable

/**
 * Missing totals decode as 0.0 and missing lists as empty, but an absent periodChange stays null.
 */
@Serializable
data class WalletCurrencySummary(
    val cashTotal: Double = 0.0,
    val tipsTotal: Double = 0.0,
    val totalEarned: Double = 0.0,
    val pendingBalance: Double = 0.0,
    val earningsByCategory: List<EarningsCategoryItem> = emptyList(),
    val chartData: List<EarningsChartPoint> = emptyList(),
    val periodChange: Int? = null,
)
