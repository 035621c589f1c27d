/*
 * Adapts one privacy control's change callback to the view model. The kind fixed at construction
 * selects a setting key, and also whether the value goes through setStringSetting or
 * setBooleanSetting. The value arrives as Any and is cast to the type that key expects.
 */
package app.settings2

/**
 * Forwards a privacy setting change to the view model under its setting key.
 */
internal class PrivacySettingSetter(
    private val viewModel: PrivacySettingsViewModel,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        // Kinds 0, 2, 8 and 13 take strings and the rest take booleans. A value of the wrong type
        // fails the cast with ClassCastException; for example, kind 0 given true. Any kind outside
        // 0..15, including negatives, falls through to allowFriendRequests.
        when (kind) {
            0 -> viewModel.setStringSetting("addressSharing", value as String)
            1 -> viewModel.setBooleanSetting("showNeighborhood", value as Boolean)
            2 -> viewModel.setStringSetting("locationPrecision", value as String)
            3 -> viewModel.setBooleanSetting("requireVerified", value as Boolean)
            4 -> viewModel.setBooleanSetting("requireVouches", value as Boolean)
            5 -> viewModel.setBooleanSetting("shareLocationActive", value as Boolean)
            6 -> viewModel.setBooleanSetting("activityVisible", value as Boolean)
            7 -> viewModel.setBooleanSetting("allowAnalytics", value as Boolean)
            8 -> viewModel.setStringSetting("profileVisibility", value as String)
            9 -> viewModel.setBooleanSetting("searchable", value as Boolean)
            10 -> viewModel.setBooleanSetting("showFullName", value as Boolean)
            11 -> viewModel.setBooleanSetting("showOnlineStatus", value as Boolean)
            12 -> viewModel.setBooleanSetting("showLastActive", value as Boolean)
            13 -> viewModel.setStringSetting("messagePermission", value as String)
            14 -> viewModel.setBooleanSetting("showEmail", value as Boolean)
            15 -> viewModel.setBooleanSetting("showPhone", value as Boolean)
            else -> viewModel.setBooleanSetting("allowFriendRequests", value as Boolean)
        }
    }
}
