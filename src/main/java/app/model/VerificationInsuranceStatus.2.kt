package app.model

import kotlinx.serialization.Serializable

/**
 * Null means verification was not reported, which is distinct from false.
 */
@Serializable
data class VerificationInsuranceStatus(
    val verified: Boolean? = null,
)
