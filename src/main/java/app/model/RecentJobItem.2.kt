package app.model

import kotlinx.serialization.Serializable

/**
 * Missing task or client decode as default-constructed objects, never null.
 */
@Serializable
data class RecentJobItem(
    val task: RecentJobTask = RecentJobTask(),
    val completedAt: String? = null,
    val client: RecentJobClient = RecentJobClient(),
    val currency: String? = null,
    val finalPrice: Double? = null,
    val finalCredits: Int? = null,
    val tip: Double? = null,
    val tipCurrency: String? = null
)
