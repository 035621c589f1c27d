package ca.telbetec.mobile.network

import app.model.SavedSearchDocument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The answer to saving a search (SavedSearchApi.saveSearch): the search as stored. */
@Serializable
data class SavedSearchEnvelope(
    @SerialName("saved_search") val savedSearch: SavedSearchDocument,
)
