package app.model

import app.model.RecentJobItem
import app.model.WalletBucket
import app.model.WalletCurrencySummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Envelope wrapper for the wallet; the map is nested under `balances`. */
@Serializable
data class WalletEnvelope(
    @SerialName("preferred_currency") val preferredCurrency: String? = null,
    val balances: Map<String, WalletBucket> = emptyMap(),
    val summaries: Map<String, WalletCurrencySummary> = emptyMap(),
    @SerialName("credits_balance") val creditsBalance: Int = 0,
    @SerialName("promo_credits") val promoCredits: Double = 0.0,
    @SerialName("credits_total") val creditsTotal: Int = 0,
    @SerialName("credits_earned") val creditsEarned: Int = 0,
    @SerialName("jobs_completed") val jobsCompleted: Int = 0,
    /** Period the figures refer to. Null when absent. */
    val period: String? = null,
    /** Recent jobs. Empty when the field is absent. */
    @SerialName("recent_jobs") val recentJobs: List<RecentJobItem> = emptyList(),
)
