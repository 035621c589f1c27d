/*
 * Holds one guarantee claim as a serializable record, and every field defaults to null when its
 * key is absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GuaranteeClaim(
    val id: String? = null,
    val status: String? = null,
    val amountCents: Int? = null,
    val creditsAwarded: Double? = null,
    val currency: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
