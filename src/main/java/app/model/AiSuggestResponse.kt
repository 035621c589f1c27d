package app.model

import kotlinx.serialization.Serializable

/**
 * A body missing either key decodes as no suggestions with aiPowered false.
 */
@Serializable
data class AiSuggestResponse(
    val suggestions: List<AiSuggestion> = emptyList(),
    val aiPowered: Boolean = false,
)
