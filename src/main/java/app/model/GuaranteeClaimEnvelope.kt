/*
 * Wraps a GuaranteeClaim under a claim key, decoding to null when absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GuaranteeClaimEnvelope(
    val claim: GuaranteeClaim? = null,
)
