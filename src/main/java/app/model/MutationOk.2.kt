package app.model

import kotlinx.serialization.Serializable

/**
 * Each field is optional, so any subset, including none, decodes.
 */
@Serializable
data class MutationOk(
    val updated: Boolean? = null,
    val removed: Boolean? = null,
    val status: String? = null,
)
