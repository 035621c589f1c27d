package app.model

import kotlinx.serialization.Serializable

/**
 * All fields are nullable, so an empty JSON object decodes to all nulls.
 */
@Serializable
data class VouchRequestFromUser(
    val id: String? = null,
    val displayName: String? = null,
    val photoUrl: String? = null,
)
