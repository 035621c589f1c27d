/*
 * Serializable claim record whose fields are all nullable with null defaults, so any missing JSON
 * key decodes to null.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AgreementClaim(
    val status: String? = null,
    @SerialName("amount_cents")
    val amountCents: Int? = null,
    val currency: String? = null,
    val description: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("resolved_at")
    val resolvedAt: String? = null
)
