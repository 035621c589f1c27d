package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One portfolio entry of a helper profile (`portfolio` list); every field may be absent.
 */
@Serializable
data class HelperPortfolioItemDto(
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    val category: String? = null,
)
