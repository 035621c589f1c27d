/*
 * Wraps an optional pool under the "pool" key; absence decodes as null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GuaranteePoolEnvelope(
    val pool: GuaranteePool? = null,
)
