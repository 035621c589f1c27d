/*
 * Registration payload with snake_case keys for multi-word fields; the eight fields from email to
 * preferredCurrency have no default and must be supplied.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The remaining fields are optional: country, homeNeighborhoodId, referralCode and hourlyRate
 * default to null, isHelper to false.
 */
@Serializable
data class RegisterRequest(
    val email: String,
    val password: String,
    val username: String,
    @SerialName("first_name") val firstName: String,
    @SerialName("last_name") val lastName: String,
    val city: String,
    val region: String,
    @SerialName("preferred_currency") val preferredCurrency: String,
    val country: String? = null,
    @SerialName("home_neighborhood_id") val homeNeighborhoodId: String? = null,
    @SerialName("referral_code") val referralCode: String? = null,
    @SerialName("is_helper") val isHelper: Boolean = false,
    @SerialName("hourly_rate") val hourlyRate: Double? = null,
)
