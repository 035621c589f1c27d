/*
 * Pairs a session id with an extension id, both under snake_case JSON keys.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtensionVerifyRequest(

    @SerialName("session_id")
    val sessionId: String,

    @SerialName("extension_id")
    val extensionId: String
)
