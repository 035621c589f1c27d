/*
 * Holds added minutes and amount under snake_case keys; note may be omitted and then decodes as
 * null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtensionRequest(

    @SerialName("added_minutes")
    val addedMinutes: Int,

    @SerialName("added_amount")
    val addedAmount: Double,

    val note: String? = null
)
