package app.model

import kotlinx.serialization.Serializable

/**
 * The address is optional; a missing key decodes as null.
 */
@Serializable
data class AgreementLocation(val exactAddress: String? = null)
