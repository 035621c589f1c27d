package app.model

import kotlinx.serialization.Serializable

/** Wraps the list of saved searches; defaults to an empty list. */
@Serializable
data class SavedSearchesEnvelope(
    val searches: List<SavedSearchDocument> = emptyList(),
)
