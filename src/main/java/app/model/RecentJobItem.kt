/*
 * Maps one recent job entry from snake_case JSON keys, nesting task and client objects that fall
 * back to no-argument instances when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Price, credits, tip and their currencies are nullable, so absent keys stay null rather than
 * becoming zero.
 */
@Serializable
data class RecentJobItem(
    @SerialName("task") val task: RecentJobTask = RecentJobTask(),
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("client") val client: RecentJobClient = RecentJobClient(),
    @SerialName("currency") val currency: String? = null,
    @SerialName("final_price") val finalPrice: Double? = null,
    @SerialName("final_credits") val finalCredits: Int? = null,
    @SerialName("tip") val tip: Double? = null,
    @SerialName("tip_currency") val tipCurrency: String? = null,
)
