/*
 * Wraps saved search documents under the saved_searches key, and decodes a missing key as an empty
 * list.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SavedSearchesEnvelope(
    @SerialName("saved_searches") val searches: List<SavedSearchDocument> = emptyList(),
)
