package app.model

import kotlinx.serialization.Serializable

/**
 * user has no default, so decoding fails if the key is absent.
 */
@Serializable
data class UserEnvelope(
    val user: UserDocument
)
