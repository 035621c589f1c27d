/*
 * Wraps one required agreement under the "agreement" key for serialization.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class AgreementEnvelope(
    val agreement: AgreementDocument,
)
