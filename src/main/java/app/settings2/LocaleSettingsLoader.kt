package app.settings2

import app.theme.ThemePalettes
import java.util.Locale

// Loads the user's preferred currency, language and theme into the view model.
suspend fun LocaleSettingsLoader(model: app.settings2.SettingsViewModel2) {
        // A cached user may be served. On failure, all states keep their previous values.
        val result = model.userRepository.getUser(forceRefresh = false)
        if (result.isSuccess) {
            val user = result.getOrThrow()
            // With no saved currency, CAD is used.
            model._currency.value = user.preferredCurrency ?: "CAD"
            // Map the saved value to the catalog entry's tag, matching the entry code
            // case-insensitively. Without a server value, fall back to the stored on-device
            // choice, then the system locale.
            val server = user.preferredLanguage
            val resolved = if (server != null) {
                model.localeCatalog.load().locales
                    .firstOrNull { it.code.equals(server, ignoreCase = true) }?.tag
                    ?: server
            } else {
                model.localePreferenceStore.prefs.getString("locale_tag", null)
                    ?: Locale.getDefault().toLanguageTag()
            }
            model._locale.value = resolved
            val t = user.preferredTheme
            // Unknown theme keys are ignored, leaving the current theme applied.
            if (t != null && ThemePalettes.themesByKey.containsKey(t)) {
                model._theme.value = t
                model.themeManager.apply(t)
            }
        }
    }
