/*
 * Decodes a postal code and its adjacent codes; absent keys become null or an empty list.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdjacentCodesResponse(
    @SerialName("postal_code") val postalCode: String? = null,
    @SerialName("adjacent_codes") val adjacentCodes: List<String> = emptyList()
)
