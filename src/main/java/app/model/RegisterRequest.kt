package app.model

import kotlinx.serialization.Serializable

/**
 * Email through preferredCurrency are required; country, neighborhood, referral and hourlyRate may
 * be null, isHelper defaults false.
 */
@Serializable
data class RegisterRequest(
    val email: String,
    val password: String,
    val username: String,
    val firstName: String,
    val lastName: String,
    val city: String,
    val region: String,
    val preferredCurrency: String,
    val country: String? = null,
    val homeNeighborhoodId: String? = null,
    val referralCode: String? = null,
    val isHelper: Boolean = false,
    val hourlyRate: Double? = null,
)
