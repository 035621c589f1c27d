package app.model

import kotlinx.serialization.Serializable

/**
 * Absent adjacentCodes decodes as an empty list, never null here.
 */
@Serializable
data class AdjacentCodesResponse(
    val postalCode: String? = null,
    val adjacentCodes: List<String> = emptyList()
)
