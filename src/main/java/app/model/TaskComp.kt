/*
 * Describes a task's compensation, decoded with kotlinx.serialization and nesting a TaskBudget
 * range; every field defaults to null, so any subset may arrive.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake-case keys such as pricing_type map to camelCase properties through SerialName; the other
 * fields keep their property names as keys.
 */
@Serializable
data class TaskComp(
    val mode: String? = null,
    val budget: TaskBudget? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val credits: Int? = null,
    val trade: String? = null,
    @SerialName("pricing_type") val pricingType: String? = null,
    @SerialName("billing_mode") val billingMode: String? = null,
    @SerialName("max_billable_hours") val maxBillableHours: Double? = null,
    @SerialName("max_spend") val maxSpend: Double? = null,
    @SerialName("estimated_hours") val estimatedHours: Double? = null,
)
