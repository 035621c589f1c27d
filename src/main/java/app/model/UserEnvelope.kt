/*
 * Wraps a UserDocument under a required user key; decoding fails without it.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class UserEnvelope(
    val user: UserDocument,
)
