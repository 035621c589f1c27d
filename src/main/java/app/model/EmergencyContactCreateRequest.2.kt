package app.model

import kotlinx.serialization.Serializable

/**
 * name and email must always be supplied; phone and relationship can be left out.
 */
@Serializable
data class EmergencyContactCreateRequest(
    val name: String,
    val email: String,
    val phone: String? = null,
    val relationship: String? = null,
)
