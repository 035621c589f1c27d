/*
 * Immutable snapshot of every privacy setting plus load status, changed only through copy. Its
 * defaults match the fallbacks used when a loaded field is missing, and loaded and loadError are
 * screen status that is never sent in save requests.
 */
package app.settings2

data class PrivacyState(
    val profileVisibility: String = "public",
    val searchable: Boolean = true,
    val showFullName: Boolean = false,
    val showOnlineStatus: Boolean = true,
    val showLastActive: Boolean = true,
    val messagePermission: String = "anyone",
    val showEmail: Boolean = false,
    val showPhone: Boolean = false,
    val allowFriendRequests: Boolean = true,
    val addressSharing: String = "agreement",
    val showNeighborhood: Boolean = true,
    val locationPrecision: String = "approximate",
    val requireVerified: Boolean = false,
    val requireVouches: Boolean = false,
    val shareLocationActive: Boolean = false,
    val activityVisible: Boolean = true,
    val allowAnalytics: Boolean = true,
    val loaded: Boolean = false,
    val loadError: String? = null
)
