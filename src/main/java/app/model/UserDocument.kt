/*
 * Holds one user's profile record as a kotlinx serializable data class, mapping snake_case JSON
 * keys to Kotlin properties through SerialName. Every constructor property has a default, so a key
 * missing from the input decodes to that default instead of failing. Rates can arrive either as a
 * nested rates object or as flat rate_hourly and rate_minimum keys, and the getter-only properties
 * at the end merge them. Because those getters have no backing field, they are computed on each
 * read and are not written out when the class is serialized.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Scalar fields default to null, the skill lists default to empty lists, and isHelper and
 * canModerateCommunity default to false, so callers can tell an absent value from false or empty
 * only for the nullable fields; location is stored separately under helper, active, home and
 * effective keys, and nothing in this class derives one from another.
 */
@Suppress("unused")
@Serializable
data class UserDocument(
    @SerialName("user_id") val userId: String? = null,
    @SerialName("_id") val id: String? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("first_name") val firstName: String? = null,
    @SerialName("last_name") val lastName: String? = null,
    val username: String? = null,
    val email: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
    val bio: String? = null,
    val city: String? = null,
    val region: String? = null,
    @SerialName("helper_city") val helperCity: String? = null,
    @SerialName("helper_region") val helperRegion: String? = null,
    @SerialName("helper_neighborhood_id") val helperNeighborhoodId: String? = null,
    @SerialName("effective_city") val effectiveCity: String? = null,
    @SerialName("effective_region") val effectiveRegion: String? = null,
    @SerialName("effective_location_label") val effectiveLocationLabel: String? = null,
    val skills: List<String> = emptyList(),
    @SerialName("custom_skills") val customSkills: List<String> = emptyList(),
    val phone: String? = null,
    val website: String? = null,
    val linkedin: String? = null,
    @SerialName("privacy_settings") val privacySettings: UserPrivacySettings? = null,
    @SerialName("notification_settings") val notificationSettings: UserNotificationSettings? = null,
    val availability: UserAvailability? = null,
    @SerialName("active_neighborhood_id") val activeNeighborhoodId: String? = null,
    @SerialName("active_neighborhood_name") val activeNeighborhoodName: String? = null,
    @SerialName("active_neighborhood_city") val activeNeighborhoodCity: String? = null,
    @SerialName("neighborhood_name") val neighborhoodName: String? = null,
    val address: String? = null,
    @SerialName("home_neighborhood_id") val homeNeighborhoodId: String? = null,
    @SerialName("home_neighborhood_name") val homeNeighborhoodName: String? = null,
    @SerialName("home_neighborhood_city") val homeNeighborhoodCity: String? = null,
    @SerialName("local_context") val localContext: UserLocalContext? = null,
    val contact: UserContact? = null,
    val trust: UserTrustSummary? = null,
    val role: String? = null,
    @SerialName("is_helper") val isHelper: Boolean = false,
    val verification: UserVerification? = null,
    val rates: UserRates? = null,
    @SerialName("rate_hourly") val rateHourly: Double? = null,
    @SerialName("rate_minimum") val rateMinimum: Double? = null,
    @SerialName("rate_negotiable") val rateNegotiable: Boolean? = null,
    @SerialName("experience_years") val experienceYears: Int? = null,
    val certifications: String? = null,
    @SerialName("instant_offers_enabled") val instantOffersEnabled: Boolean? = null,
    @SerialName("jobs_completed") val jobsCompleted: Int? = null,
    @SerialName("tasks_posted") val tasksPosted: Int? = null,
    @SerialName("active_requests") val activeRequests: Int? = null,
    @SerialName("tasks_completed_as_buyer") val tasksCompletedAsBuyer: Int? = null,
    @SerialName("vouch_count") val vouchCount: Int? = null,
    @SerialName("current_location") val currentLocation: GeoPoint? = null,
    @SerialName("billing_address") val billingAddress: BillingAddress? = null,
    @SerialName("payment_prefs") val paymentPrefs: UserPaymentPrefs? = null,
    @SerialName("payout_settings") val payoutSettings: UserPayoutSettings? = null,
    val guarantee: UserGuarantee? = null,
    @SerialName("preferred_currency") val preferredCurrency: String? = null,
    @SerialName("preferred_language") val preferredLanguage: String? = null,
    @SerialName("preferred_theme") val preferredTheme: String? = null,
    @SerialName("can_moderate_community") val canModerateCommunity: Boolean = false
) {
    // The nested rates value wins; the flat rateHourly is used only when rates is null or its
    // hourly value yields null.
    val hourlyRate: Double?
        get() = rates?.hourly ?: rateHourly

    /** Minimum rate divided by the hourly rate, rounded up to the nearest half; null unless both are positive. */
    val rateRatio: Double?
        get() {
            // Without an hourly rate there is nothing to divide by, so the ratio is null.
            val hourly = hourlyRate ?: return null
            // The same precedence applies to the minimum, so the hourly rate can come from the
            // nested object and the minimum from the flat field in one calculation.
            val minimum = rates?.minimum ?: rateMinimum ?: return null
            // Rejecting zero and negative values keeps the division finite; for example, minimum
            // 25 and hourly 20 give 1.25, doubled to 2.5, ceiled to 3, halved to 1.5.
            return if (hourly <= 0 || minimum <= 0) null
            else Math.ceil(minimum / hourly * 2.0) / 2.0
        }

    /** Whether the user moderates the community (role "admin" or "moderator"). */
    val isCommunityModerator: Boolean
        get() = role == "admin" || role == "moderator"
}
