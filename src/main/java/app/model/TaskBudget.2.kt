package app.model

import kotlinx.serialization.Serializable

/** Structured budget. */
@Serializable
data class TaskBudget(
    val min: Double? = null,
    val max: Double? = null,
    val currency: String? = null,
)
