package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Schedule claim for an agreement; [helperId] is optional.
 */
@Serializable
data class AgreementScheduleClaim(
    @SerialName("helper_id") val helperId: String? = null,
)
