package app.model

import kotlinx.serialization.Serializable

/**
 * Missing id or name decode as empty strings instead of null.
 */
@Serializable
data class InsurancePartner(
    val id: String = "",
    val name: String = "",
)
