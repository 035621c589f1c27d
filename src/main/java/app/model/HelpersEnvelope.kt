/*
 * Holds user documents read from a JSON key named helpers, captains or mentors; the list is empty
 * when the key is absent.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class HelpersEnvelope(
    @JsonNames("captains", "mentors")
    val helpers: List<UserDocument> = emptyList(),
)
