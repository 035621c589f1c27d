/*
 * Scored time-window suggestion; each field has a default, so missing JSON keys still decode.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiSuggestion(
    @SerialName("start_at") val startAt: String = "",
    @SerialName("end_at") val endAt: String = "",
    val score: Double = 0.0,
    val reason: String = "",
)
