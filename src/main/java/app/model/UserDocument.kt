package app.model

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a document that omits any field still decodes.
 */
@Suppress("unused")
@Serializable
data class UserDocument(
    val userId: String? = null,
    val id: String? = null,
    val displayName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val username: String? = null,
    val email: String? = null,
    val photoUrl: String? = null,
    val bio: String? = null,
    val city: String? = null,
    val region: String? = null,
    val helperCity: String? = null,
    val helperRegion: String? = null,
    val helperNeighborhoodId: String? = null,
    val effectiveCity: String? = null,
    val effectiveRegion: String? = null,
    val effectiveLocationLabel: String? = null,
    val skills: List<String> = emptyList(),
    val customSkills: List<String> = emptyList(),
    val phone: String? = null,
    val website: String? = null,
    val linkedin: String? = null,
    val privacySettings: UserPrivacySettings? = null,
    val notificationSettings: UserNotificationSettings? = null,
    val availability: UserAvailability? = null,
    val activeNeighborhoodId: String? = null,
    val activeNeighborhoodName: String? = null,
    val activeNeighborhoodCity: String? = null,
    val neighborhoodName: String? = null,
    val address: String? = null,
    val homeNeighborhoodId: String? = null,
    val homeNeighborhoodName: String? = null,
    val homeNeighborhoodCity: String? = null,
    val localContext: UserLocalContext? = null,
    val contact: UserContact? = null,
    val trust: UserTrustSummary? = null,
    val role: String? = null,
    val isHelper: Boolean = false,
    val verification: UserVerification? = null,
    val rates: UserRates? = null,
    val rateHourly: Double? = null,
    val rateMinimum: Double? = null,
    val rateNegotiable: Boolean? = null,
    val experienceYears: Int? = null,
    val certifications: String? = null,
    val instantOffersEnabled: Boolean? = null,
    val jobsCompleted: Int? = null,
    val tasksPosted: Int? = null,
    val activeRequests: Int? = null,
    val tasksCompletedAsBuyer: Int? = null,
    val vouchCount: Int? = null,
    val currentLocation: GeoPoint? = null,
    val billingAddress: BillingAddress? = null,
    val paymentPrefs: UserPaymentPrefs? = null,
    val payoutSettings: UserPayoutSettings? = null,
    val guarantee: UserGuarantee? = null,
    val preferredCurrency: String? = null,
    val preferredLanguage: String? = null,
    val preferredTheme: String? = null,
    val canModerateCommunity: Boolean = false
) {
    // Uses the nested rates value when it is present and falls back to the flat rateHourly field.
    val hourlyRate: Double?
        get() = rates?.hourly ?: rateHourly

    /** Minimum rate divided by the hourly rate, rounded up to the nearest half; null unless both are positive. */
    val rateRatio: Double?
        get() {
            val hourly = hourlyRate ?: return null
            // The nested minimum wins over the flat one, so both values may come from different
            // sources.
            val minimum = rates?.minimum ?: rateMinimum ?: return null
            // Worked example: a minimum of 45 and an hourly rate of 20 give 2.25, which doubles to
            // 4.5, rounds up to 5 and halves to 2.5. A zero or negative value on either side
            // returns null, so the division never runs on a zero hourly rate.
            return if (hourly <= 0 || minimum <= 0) null
            else Math.ceil(minimum / hourly * 2.0) / 2.0
        }
}
