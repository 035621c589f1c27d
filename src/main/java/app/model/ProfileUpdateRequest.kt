/*
 * Carries optional profile changes for serialization, where every field defaults to null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class ProfileUpdateRequest(
    val firstName: String? = null,
    val lastName: String? = null,
    val bio: String? = null,
    val phone: String? = null,
    val homeNeighborhoodId: String? = null,
    val neighborhoodName: String? = null,
    val city: String? = null,
    val region: String? = null,
    val address: String? = null,
    val website: String? = null,
    val linkedin: String? = null,
    val preferredCurrency: String? = null,
    val preferredLanguage: String? = null,
    val preferredTheme: String? = null
)
