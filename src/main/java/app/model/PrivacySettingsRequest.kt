package app.model

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default. Under kotlinx's default encodeDefaults=false,
 * fields left null are omitted when encoded, so only the settings that were set are sent.
 */
@Serializable
data class PrivacySettingsRequest(
    val searchable: Boolean? = null,
    val showFullName: Boolean? = null,
    val showNeighborhood: Boolean? = null,
    val addressSharing: String? = null,
    val locationPrecision: String? = null,
    val showOnline: Boolean? = null,
    val showLastActive: Boolean? = null,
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
