/*
 * A suggestion list and an ai_powered flag; absent keys decode as an empty list and false.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AiSuggestResponse(
    val suggestions: List<AiSuggestion> = emptyList(),
    @SerialName("ai_powered") val aiPowered: Boolean = false,
)
