package app.theme

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the current theme key (a key of [ThemePalettes.themesByKey]); starts at
 * [ThemePalettes.defaultKey]. The stored choice lives in [settings].prefs under "theme_id".
 */
class ThemeManager(val settings: ThemePreferences) {
    val currentThemeId: MutableStateFlow<String> = MutableStateFlow(ThemePalettes.defaultKey)

    /** Read-only view of the current theme key, as `state.flow`. */
    val state = State()

    inner class State {
        val flow: StateFlow<String> get() = currentThemeId
    }

    /** Switches to [key] and stores it; an unknown key changes nothing. */
    fun applyTheme(key: String) {
        if (key !in ThemePalettes.themesByKey) return
        currentThemeId.value = key
        settings.prefs.edit().putString("theme_id", key).apply()
    }

    fun apply(key: String) = applyTheme(key)
}
