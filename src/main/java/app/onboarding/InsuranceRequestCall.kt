/*
 * Builds a string-valued payload for an insurance verification and sends it with
 * submitInsuranceVerification, returning the API response unchanged.
 */
package app.onboarding

import app.model.ApiResponse
import app.model.MutationStatus

import app.api.VerificationApi

internal class InsuranceRequestCall(
    private val service: VerificationApi,
    private val partner: String,
    private val policyNumber: String,
    private val coverageAmount: Double?
) {
    suspend operator fun invoke(): ApiResponse<MutationStatus> {
        // Every value is sent as text; coverageAmount goes through toString, so 2500.0 becomes
        // "2500.0".
        val payload = mapOf(
            "partner" to partner,
            "policy_number" to policyNumber,
            "coverage_amount" to coverageAmount.toString()
        )
        return service.submitInsuranceVerification(payload)
    }
}
