/*
 * Request body for updating skills, rates, experience and profile text, with snake_case keys
 * mapped through @SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both skill lists default to empty and every other field to null, so a caller sets only what it
 * changes; whether defaults are written out depends on the Json encodeDefaults setting.
 */
@Serializable

data class SkillsUpdateRequest(
    val skills: List<String> = emptyList(),
    @SerialName("custom_skills")
    val customSkills: List<String> = emptyList(),
    @SerialName("rate_hourly")
    val rateHourly: Double? = null,
    @SerialName("rate_fixed")
    val rateFixed: Double? = null,
    @SerialName("rate_minimum")
    val rateMinimum: Double? = null,
    @SerialName("rate_negotiable")
    val rateNegotiable: Boolean? = null,
    @SerialName("experience_years")
    val experienceYears: Int? = null,
    val certifications: String? = null,
    val bio: String? = null,
    @SerialName("instant_offers_enabled")
    val instantOffersEnabled: Boolean? = null
)
