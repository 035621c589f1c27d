package app.model

import kotlinx.serialization.Serializable

/**
 * Missing fields decode to empty strings or lists, so an absent id reads the same as an empty one.
 */
@Serializable
internal data class VerificationProvider(
    val id: String = "",
    val name: String = "",
    val types: List<String> = emptyList(),
)
