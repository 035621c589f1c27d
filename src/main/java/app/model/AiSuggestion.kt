package app.model

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a missing key never fails decoding.
 */
@Serializable
data class AiSuggestion(
    val startAt: String = "",
    val endAt: String = "",
    val score: Double = 0.0,
    val reason: String = "",
)
