/*
 * Describes a privacy-settings update as serializable fields. Each field is nullable with a null
 * default, so an instance can be built with only the options a caller wants to set. Properties map
 * to snake_case keys through SerialName.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The Boolean fields are plain switches, while addressSharing, locationPrecision,
 * profileVisibility and messagePermission are unconstrained strings. Whether null fields are left
 * out of the JSON or written as null depends on the Json configuration that encodes this class.
 */
@Serializable
data class PrivacySettingsRequest(
    val searchable: Boolean? = null,
    @SerialName("show_full_name") val showFullName: Boolean? = null,
    @SerialName("show_neighborhood") val showNeighborhood: Boolean? = null,
    @SerialName("address_sharing") val addressSharing: String? = null,
    @SerialName("location_precision") val locationPrecision: String? = null,
    @SerialName("show_online") val showOnline: Boolean? = null,
    @SerialName("show_last_active") val showLastActive: Boolean? = null,
    @SerialName("profile_visibility") val profileVisibility: String? = null,
    @SerialName("show_in_search") val showInSearch: Boolean? = null,
    @SerialName("show_online_status") val showOnlineStatus: Boolean? = null,
    @SerialName("message_permission") val messagePermission: String? = null,
    @SerialName("show_email") val showEmail: Boolean? = null,
    @SerialName("show_phone") val showPhone: Boolean? = null,
    @SerialName("require_verified") val requireVerified: Boolean? = null,
    @SerialName("require_vouches") val requireVouches: Boolean? = null,
    @SerialName("share_location_active") val shareLocationActive: Boolean? = null,
    @SerialName("activity_visible") val activityVisible: Boolean? = null,
    @SerialName("allow_analytics") val allowAnalytics: Boolean? = null,
    @SerialName("allow_friend_requests") val allowFriendRequests: Boolean? = null,
)
