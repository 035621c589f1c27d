/*
 * Wraps one extension id, serialized under the extension_id JSON key.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtensionIdRequest(

    @SerialName("extension_id")
    val extensionId: String
)
