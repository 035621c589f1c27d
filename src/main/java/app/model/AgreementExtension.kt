package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a payload missing any key still decodes.
 */
@Serializable
data class AgreementExtension(
    val id: String? = null,
    val status: String? = null,
    /** Added time in minutes. */
    @SerialName("added_minutes") val addedMinutes: Int? = null,
    @SerialName("added_amount") val addedAmount: Double? = null,
    /** Optional note for the other party. */
    val note: String? = null,
)
