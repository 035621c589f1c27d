package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A user's privacy settings. Every field is optional and is serialized under its
 * snake_case name; fields left null are omitted unless defaults are encoded.
 */
@Serializable
public data class UserPrivacySettings(
    public val searchable: Boolean? = null,
    @SerialName("show_full_name") public val showFullName: Boolean? = null,
    @SerialName("show_neighborhood") public val showNeighborhood: Boolean? = null,
    @SerialName("show_online") public val showOnline: Boolean? = null,
    @SerialName("show_last_active") public val showLastActive: Boolean? = null,
    @SerialName("address_sharing") public val addressSharing: String? = null,
    @SerialName("location_precision") public val locationPrecision: String? = null,
    @SerialName("profile_visibility") public val profileVisibility: String? = null,
    @SerialName("show_in_search") public val showInSearch: Boolean? = null,
    @SerialName("show_online_status") public val showOnlineStatus: Boolean? = null,
    @SerialName("message_permission") public val messagePermission: String? = null,
    @SerialName("show_email") public val showEmail: Boolean? = null,
    @SerialName("show_phone") public val showPhone: Boolean? = null,
    @SerialName("require_verified") public val requireVerified: Boolean? = null,
    @SerialName("require_vouches") public val requireVouches: Boolean? = null,
    @SerialName("share_location_active") public val shareLocationActive: Boolean? = null,
    @SerialName("activity_visible") public val activityVisible: Boolean? = null,
    @SerialName("allow_analytics") public val allowAnalytics: Boolean? = null,
    @SerialName("allow_friend_requests") public val allowFriendRequests: Boolean? = null,
)
