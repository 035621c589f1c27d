/*
 * Serializes required text plus type, defaulting to "text", and attachments, defaulting to empty.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class SendMessageRequest(
    val text: String,
    val type: String = "text",
    val attachments: List<String> = emptyList(),
)
