/*
 * Holds a guarantee pool balance decoded from JSON; every field may be null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GuaranteePool(
    val balance: Double? = null,
    val currency: String? = null,
    val updatedAt: String? = null,
)
