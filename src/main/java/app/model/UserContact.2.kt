package app.model

import kotlinx.serialization.Serializable

/**
 * Verification flags are nullable, so null means absent rather than false.
 */
@Serializable
data class UserContact(
    val email: String? = null,
    val emailVerified: Boolean? = null,
    val phoneVerified: Boolean? = null,
)
