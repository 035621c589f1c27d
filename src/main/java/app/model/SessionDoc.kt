package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so an absent isCurrent stays null and is distinct from false.
 */
@Serializable
data class SessionDoc(
    val id: String? = null,
    val device: String? = null,
    val ipAddress: String? = null,
    val lastSeenAt: String? = null,
    val isCurrent: Boolean? = null,
)
