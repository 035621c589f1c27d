/*
 * Decodes a save result in which saved is required, while the fields from the keys new and removed
 * stay null when absent.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CommunitySaveResponse(
    val saved: Boolean,
    @SerialName("new") val isNew: Boolean? = null,
    val removed: Boolean? = null,
)
