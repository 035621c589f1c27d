package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a point decodes even with keys missing.
 */
@Serializable
data class EarningsChartPoint(
    val label: String = "",
    val amount: Double = 0.0,
    val height: Int = 0,
)
