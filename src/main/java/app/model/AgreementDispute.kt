package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is optional, so any subset may be absent and null.
 */
@Serializable
data class AgreementDispute(
    val status: String? = null,
    val reason: String? = null,
    val resolution: String? = null,
    val outcome: String? = null,
    val openedAt: String? = null,
    val resolvedAt: String? = null,
    val openedBy: String? = null,
    val resolvedBy: String? = null,
)
