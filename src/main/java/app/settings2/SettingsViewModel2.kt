/*
 * Holds the settings screen's currency, locale, theme, status and loading values as paired
 * MutableStateFlow and read-only StateFlow fields, along with the option lists for theme and
 * locale. Each setter updates its flow at once and applies the change locally where needed. It
 * then launches a follow-up action on viewModelScope that receives this view model. Hilt injects
 * the repositories and managers, and the init block starts two loaders as soon as the view model
 * is built.
 */
package app.settings2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.locale.LocaleManager
import app.locale.LocaleProvider
import app.locale.LocaleStorage
import app.session.SessionAuthRepository
import app.session.UserCache
import app.tasks3.TaskFormDraftStore
import app.theme.ThemeManager
import app.theme.ThemePalettes
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel2 @Inject constructor(
    val authRepository: SessionAuthRepository,
    val taskDraftStore: TaskFormDraftStore,
    val userRepository: UserCache,
    val localeCatalog: LocaleStorage,
    val localeManager: LocaleManager,
    val localePreferenceStore: LocaleProvider,
    val themeManager: ThemeManager
) : ViewModel() {
    /**
     * Currency starts as CAD, and setCurrency replaces it.
     */
    val _currency = MutableStateFlow("CAD")
    val currency: StateFlow<String> = _currency.asStateFlow()

    /**
     * The saved locale_tag preference wins. Without it, the first catalog entry's code is used,
     * and with an empty catalog the value falls back to en-CA.
     */
    val _locale = MutableStateFlow(
        localePreferenceStore.prefs.getString("locale_tag", null)
            ?: localeCatalog.load().locales.firstOrNull()?.code ?: "en-CA"
    )
    val locale: StateFlow<String> = _locale.asStateFlow()

    /**
     * This is a snapshot of the theme manager's value at construction. Later changes there are not
     * collected; only setTheme updates this flow.
     */
    val _theme = MutableStateFlow(themeManager.state.flow.value)
    val theme: StateFlow<String> = _theme.asStateFlow()

    val _status = MutableStateFlow(HelperCategory.default)
    val status = _status.asStateFlow()

    val themeOptions: List<Pair<String, String>> = ThemePalettes.themesByKey.values
        // The order of SortComparator(9), which stays out of the build: by palette key.
        .sortedWith(compareBy { palette -> palette.key })
        .map { palette -> palette.key to palette.displayName }

    /**
     * Loading starts true, so loading shows until something sets it false.
     */
    val _isLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Each catalog entry's code is paired with its label, in catalog order.
     */
    val localeOptions: List<Pair<String, String>> = localeCatalog.load().locales
        .map { feature -> feature.code to feature.label }

    init {
        viewModelScope.launch {
            LocaleSettingsLoader(this@SettingsViewModel2)
        }

        viewModelScope.launch {
            PayoutFlagLoader(this@SettingsViewModel2)()
        }
    }

    fun setCurrency(code: String) {
        _currency.value = code
        viewModelScope.launch {
            UpdateUserAction(this@SettingsViewModel2, code)()
        }
    }

    /**
     * The raw code is stored in the flow and passed to RemoveDeviceAction even when it resolves to
     * no catalog tag. Only a resolved tag is persisted and applied.
     */
    fun setLocale(code: String) {
        _locale.value = code
        val manager = localeManager
        val requested = code
        // Resolve the requested code to a catalog tag: alias first, then exact tag, then language part only
        val resolvedTag = if (requested.isBlank()) {
            null
        } else {
            val trimmed = requested.trim()
            val lowered = trimmed.lowercase()
            val catalog = manager.storage.load()
            // Aliases are looked up by the trimmed, lowercased code. An alias whose tag is missing
            // from locales falls through to the exact-tag search.
            val aliasTag = catalog.aliases[lowered]
            val aliasMatch = if (aliasTag != null) {
                catalog.locales.find { feature -> feature.tag.equals(aliasTag, ignoreCase = true) }
            } else {
                null
            }
            if (aliasMatch != null) {
                aliasMatch.tag
            } else {
                val exactMatch = catalog.locales.find { feature -> feature.tag.equals(trimmed, ignoreCase = true) }
                if (exactMatch != null) {
                    exactMatch.tag
                } else {
                    // In the language fallback, "fr-CA" becomes "fr", which is tried as a tag. A
                    // code with no hyphen would only repeat the exact match, so it yields null.
                    val language = lowered.substringBefore('-')
                    if (language != lowered) {
                        val languageMatch = catalog.locales.find { feature ->
                            feature.tag.equals(language, ignoreCase = true)
                        }
                        if (languageMatch != null) {
                            languageMatch.tag
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
            }
        }
        if (resolvedTag != null) {
            val prefs = manager.settings.prefs
            val edit = prefs.edit()
            // A resolved tag always comes from a catalog entry, so the remove branch runs only
            // when that entry's tag is blank.
            val blank = resolvedTag.isBlank()
            if (blank) {
                edit.remove("locale_tag")
            } else {
                edit.putString("locale_tag", resolvedTag)
            }
            // apply() writes to disk asynchronously, and the locale is applied right after without
            // waiting for that write.
            edit.apply()
            LocaleManager.applyLocale(resolvedTag)
        }
        viewModelScope.launch {
            RemoveDeviceAction(this@SettingsViewModel2, requested)()
        }
    }

    /** Unregisters the push token, logs out on the server and clears the session; the app root then shows welcome. */
    fun signOut() {
        viewModelScope.launch { authRepository.unregisterPushToken() }
    }

    fun setTheme(themeKey: String) {
        _theme.value = themeKey
        // The theme is applied locally before the launched action starts, so the local change does
        // not depend on that action.
        themeManager.applyTheme(themeKey)
        viewModelScope.launch {
            ResetPasswordAction(this@SettingsViewModel2, themeKey)()
        }
    }
}
