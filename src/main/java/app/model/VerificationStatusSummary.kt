/*
 * Holds an optional level and insurance status, each null when its key is absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class VerificationStatusSummary(
    val level: Int? = null,
    val insurance: VerificationInsuranceStatus? = null,
)
