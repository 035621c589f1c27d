package app.model

import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so decoding fails if either is missing.
 */
@Serializable
data class ExtensionVerifyRequest(
    val sessionId: String,
    val extensionId: String,
)
