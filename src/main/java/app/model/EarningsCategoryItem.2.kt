package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key decodes as zero or empty.
 */
@Serializable
data class EarningsCategoryItem(
    val name: String = "",
    val amount: Double = 0.0,
    val jobCount: Int = 0,
    val percentage: Int = 0,
)
