/*
 * Decodes one payout method, mapping the JSON keys `_id`, `details_masked` and `is_default` onto
 * Kotlin names.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a key is absent, its field falls back to null, an empty type or false.
 */
@Serializable
data class PayoutMethod(
    @SerialName("_id") val id: String? = null,
    val type: String = "",
    val name: String? = null,
    @SerialName("details_masked") val detailsMasked: String? = null,
    @SerialName("is_default") val isDefault: Boolean = false,
)
