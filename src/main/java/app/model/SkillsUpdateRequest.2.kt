package app.model

import kotlinx.serialization.Serializable

/**
 * Request body carrying a user's skills, rates and profile details.
 */
@Serializable
data class SkillsUpdateRequest(
    val skills: List<String> = emptyList(),
    val customSkills: List<String> = emptyList(),
    val rateHourly: Double? = null,
    val rateFixed: Double? = null,
    val rateMinimum: Double? = null,
    val rateNegotiable: Boolean? = null,
    val experienceYears: Int? = null,
    val certifications: String? = null,
    val bio: String? = null,
    val instantOffersEnabled: Boolean? = null,
)
