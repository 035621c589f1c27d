package app.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any compensation key still decodes.
 */
@Serializable
data class TaskComp(
    val mode: String? = null,
    val budget: TaskBudget? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val credits: Int? = null,
    val trade: String? = null,
    val pricingType: String? = null,
    val billingMode: String? = null,
    val maxBillableHours: Double? = null,
    val maxSpend: Double? = null,
    val estimatedHours: Double? = null,
)
