package app.model

import kotlinx.serialization.Serializable

/**
 * Schedule claim for an agreement; [helperId] is optional.
 */
@Serializable
data class AgreementScheduleClaim(
    val helperId: String? = null,
)
