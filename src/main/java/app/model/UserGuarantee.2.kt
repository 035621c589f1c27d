package app.model

import kotlinx.serialization.Serializable

/** Guarantee credits of a user. */
@Serializable
data class UserGuarantee(
    val creditsBalance: Int? = null,
)
