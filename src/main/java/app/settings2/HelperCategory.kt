package app.settings2

/** Status held by SettingsViewModel2.status; it starts at [default]. */
class HelperCategory {
    companion object {
        val default = HelperCategory()
    }
}
