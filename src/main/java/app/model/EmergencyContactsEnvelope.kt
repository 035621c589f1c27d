/*
 * Serializable wrapper for a contacts list, left empty when the key is missing.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class EmergencyContactsEnvelope(
    val contacts: List<EmergencyContact> = emptyList(),
)
