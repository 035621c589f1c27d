package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request body for updating the helper profile. All fields are optional; null fields
 * are left out of the encoded body unless the encoder is set to encode defaults.
 */
@Serializable
data class UpdateHelperProfileRequest(
    @SerialName("bio") val bio: String? = null,
    @SerialName("portfolio") val portfolio: List<HelperPortfolioItemDto>? = null,
    @SerialName("advanced_skills") val advancedSkills: List<HelperAdvancedSkillDto>? = null,
    @SerialName("service_areas") val serviceAreas: List<HelperServiceAreaDto>? = null,
    @SerialName("equipment") val equipment: List<HelperEquipmentDto>? = null,
    @SerialName("languages") val languages: List<String>? = null,
    @SerialName("insurance") val insurance: HelperInsuranceDto? = null,
    @SerialName("hourly_rate") val hourlyRate: Double? = null,
    @SerialName("response_time_minutes") val responseTimeMinutes: Int? = null,
    @SerialName("availability_note") val availabilityNote: String? = null,
    @SerialName("billing_min_billable_minutes") val billingMinBillableMinutes: Int? = null,
    @SerialName("billing_rounding_minutes") val billingRoundingMinutes: Int? = null,
)
