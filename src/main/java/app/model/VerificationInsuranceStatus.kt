/*
 * holds one optional verified flag, null when the key is absent.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class VerificationInsuranceStatus(
    val verified: Boolean? = null
)
