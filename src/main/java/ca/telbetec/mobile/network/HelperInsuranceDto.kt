/*
 * Serializable helper insurance record in which every field has a default, so an empty object
 * decodes.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the verified key is absent it becomes false, not null.
 */
@Serializable
data class HelperInsuranceDto(
    val provider: String? = null,
    @SerialName("policy_number") val policyNumber: String? = null,
    @SerialName("coverage_amount") val coverageAmount: Double? = null,
    @SerialName("expires_at") val expiresAt: String? = null,
    val verified: Boolean? = false,
)
