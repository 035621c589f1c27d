package app.model

import ca.telbetec.mobile.core.model.RecentJobItem
import ca.telbetec.mobile.core.model.WalletBucket
import ca.telbetec.mobile.core.model.WalletCurrencySummary
import kotlinx.serialization.Serializable

/** Envelope wrapper for the wallet; the map is nested under `balances`. */
@Serializable
data class WalletEnvelope(
    val preferredCurrency: String? = null,
    val balances: Map<String, WalletBucket> = emptyMap(),
    val summaries: Map<String, WalletCurrencySummary> = emptyMap(),
    val creditsBalance: Int = 0,
    val promoCredits: Double = 0.0,
    val creditsTotal: Int = 0,
    val creditsEarned: Int = 0,
    val jobsCompleted: Int = 0,
    /** Period the figures refer to. Null when absent. */
    val period: String? = null,
    /** Recent jobs. Empty when the field is absent. */
    val recentJobs: List<RecentJobItem> = emptyList(),
)
