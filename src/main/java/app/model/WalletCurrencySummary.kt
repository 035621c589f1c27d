/*
 * Holds per-currency wallet totals read from snake_case JSON keys, where a missing amount defaults
 * to 0.0 and a missing list to empty.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Category and chart entries stay raw JsonElement values, and periodChange alone is nullable, so
 * its absence reads as null rather than zero.
 */
@Serializable
data class WalletCurrencySummary(
    @SerialName("cash_total") val cashTotal: Double = 0.0,
    @SerialName("tips_total") val tipsTotal: Double = 0.0,
    @SerialName("total_earned") val totalEarned: Double = 0.0,
    @SerialName("pending_balance") val pendingBalance: Double = 0.0,
    @SerialName("earnings_by_category") val earningsByCategory: List<JsonElement> = emptyList(),
    @SerialName("chart_data") val chartData: List<JsonElement> = emptyList(),
    @SerialName("period_change") val periodChange: Int? = null,
)
