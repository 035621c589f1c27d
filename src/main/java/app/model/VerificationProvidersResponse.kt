package app.model

import ca.telbetec.mobile.core.model.InsurancePartner
import ca.telbetec.mobile.core.model.VerificationProvider
import kotlinx.serialization.Serializable

/**
 * All fields are optional; status stays null when the payload omits it.
 */
@Serializable
data class VerificationProvidersResponse(
    val providers: List<VerificationProvider> = emptyList(),
    val insurancePartners: List<InsurancePartner> = emptyList(),
    val status: VerificationStatusSummary? = null,
)
