package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Category breakdown item for earnings
 */
@Serializable
data class EarningsCategoryItem(
    val name: String = "",
    val amount: Double = 0.0,
    @SerialName("job_count")
    val jobCount: Int = 0,
    val percentage: Int = 0
)
