/*
 * Serializable budget range; both bounds and the currency default to null when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TaskBudget(
    val min: Double? = null,
    val max: Double? = null,
    val currency: String? = null,
)
