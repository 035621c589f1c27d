package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Balances of one wallet bucket. Every amount is a `Double` and
 * defaults to 0.0 when the payload omits it.
 */
@Serializable
data class WalletBucket(
    @SerialName("available_balance") val availableBalance: Double = 0.0,
    @SerialName("lifetime_earned") val lifetimeEarned: Double = 0.0,
    @SerialName("lifetime_spent") val lifetimeSpent: Double = 0.0,
    @SerialName("pending_balance") val pendingBalance: Double = 0.0,
    @SerialName("refund_clawbacks_owed") val refundClawbacksOwed: Double = 0.0,
)
