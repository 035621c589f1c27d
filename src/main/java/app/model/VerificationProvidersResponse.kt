/*
 * Holds providers, insurance partners read from the snake_case "insurance_partners" key, and an
 * optional status; missing lists decode as empty.
 */
package app.model

import app.model.InsurancePartner
import app.model.VerificationProvider
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerificationProvidersResponse(
    val providers: List<VerificationProvider> = emptyList(),
    @SerialName("insurance_partners") val insurancePartners: List<InsurancePartner> = emptyList(),
    val status: VerificationStatusSummary? = null,
)
