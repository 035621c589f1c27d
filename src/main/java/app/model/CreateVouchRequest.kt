package app.model

import kotlinx.serialization.Serializable

/**
 * userId has no default and must be supplied; note defaults to null.
 */
@Serializable
data class CreateVouchRequest(
    val userId: String,
    val note: String? = null,
)
