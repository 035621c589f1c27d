/*
 * Holds the helper section of a profile payload for kotlinx.serialization, mapping snake_case JSON
 * keys onto camelCase properties and nesting the skill, portfolio, area, equipment and billing
 * DTOs.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HelperProfileHelperBlockDto(
    @SerialName("available_now") val availableNow: Boolean? = null,
    val skills: List<String>? = null,
    @SerialName("advanced_skills")
    val advancedSkills: List<HelperAdvancedSkillDto>? = null,
    val portfolio: List<HelperPortfolioItemDto>? = null,
    @SerialName("service_areas")
    val serviceAreas: List<HelperServiceAreaDto>? = null,
    val equipment: List<HelperEquipmentDto>? = null,
    val languages: List<String>? = null,
    @SerialName("hourly_rate") val hourlyRate: Double? = null,
    @SerialName("response_time_minutes") val responseTimeMinutes: Int? = null,
    @SerialName("availability_note") val availabilityNote: String? = null,
    val billing: HelperBillingDto? = null,
)
