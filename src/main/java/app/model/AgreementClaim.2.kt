package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so any subset of keys decodes.
 */
@Serializable
data class AgreementClaim(
    val status: String? = null,
    val amountCents: Int? = null,
    val currency: String? = null,
    val description: String? = null,
    val createdAt: String? = null,
    val resolvedAt: String? = null
)
