package app.model

import kotlinx.serialization.Serializable

/**
 * Every setting defaults to null, so partial payloads decode and unset stays distinct from false.
 * Similar pairs like showOnline and showOnlineStatus are separate keys.
 */
@Serializable
data class UserPrivacySettings(
    val searchable: Boolean? = null,
    val showFullName: Boolean? = null,
    val showNeighborhood: Boolean? = null,
    val showOnline: Boolean? = null,
    val showLastActive: Boolean? = null,
    val addressSharing: String? = null,
    val locationPrecision: String? = null,
    val profileVisibility: String? = null,
    val showInSearch: Boolean? = null,
    val showOnlineStatus: Boolean? = null,
    val messagePermission: String? = null,
    val showEmail: Boolean? = null,
    val showPhone: Boolean? = null,
    val requireVerified: Boolean? = null,
    val requireVouches: Boolean? = null,
    val shareLocationActive: Boolean? = null,
    val activityVisible: Boolean? = null,
    val allowAnalytics: Boolean? = null,
    val allowFriendRequests: Boolean? = null,
)
