/*
 * Carries one categorized helper skill for kotlinx serialization.
 */
package ca.telbetec.mobile.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent JSON fields decode to intermediate proficiency, null years and no certifications.
 */
@Serializable
data class HelperAdvancedSkillDto(
    val category: String,
    val skill: String,
    val proficiency: String = "intermediate",
    @SerialName("years_experience") val yearsExperience: Int? = null,
    val certifications: List<String> = emptyList(),
)
