package app.model

import kotlinx.serialization.Serializable

/**
 * addedMinutes and addedAmount are required when decoding; note may be left out.
 */
@Serializable
data class ExtensionRequest(
    val addedMinutes: Int,
    val addedAmount: Double,
    val note: String? = null
)
