/*
 * Deserializes a payload of two untyped lists, received and given, each empty when absent.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class VouchesEnvelope(
    val received: List<JsonElement> = emptyList(),
    val given: List<JsonElement> = emptyList(),
)
