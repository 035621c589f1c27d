package ca.telbetec.mobile.network

import kotlinx.serialization.Serializable

/**
 * Helper profile as returned by `/api/helper-profiles/profile/{userId}` and `/my-profile`.
 */
@Serializable
data class HelperEnhancedProfileDto(
    val user: app.model.UserDocument? = null,
    val helper: HelperProfileHelperBlockDto? = null,
    val trust: HelperTrustSummaryDto? = null,
    val insurance: HelperInsuranceDto? = null,
    val completeness: HelperProfileCompletenessDto? = null,
)
