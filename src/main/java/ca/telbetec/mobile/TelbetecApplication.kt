/*
 * Application entry point that publishes the application context, restores the saved locale and
 * theme before any activity renders, then initializes FieldMatcher.
 */
package ca.telbetec.mobile

import android.app.Application
import app.context.AppContextHolder
import app.locale.LocaleManager
import app.platform.ApplicationHooks
import app.setup.FieldMatcher
import app.theme.ThemeManager
import app.theme.ThemePalettes
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp(Application::class)
class TelbetecApplication : Hilt_TelbetecApplication(), ApplicationHooks {

    @Inject
    lateinit var `localeManager`: LocaleManager

    @Inject
    lateinit var `themeManager`: ThemeManager

    override fun onCreate() {
        // The injected lateinit fields are filled during super.onCreate, so they are only read
        // after this call.
        super.onCreate()

        AppContextHolder.appContext = applicationContext

        // Apply persisted locale before any Compose rendering
        run {
            val lm = this.localeManager
            val tag = lm.settings.prefs.getString("locale_tag", null)
            if (tag != null) LocaleManager.applyLocale(tag)
        }

        // Restore persisted theme
        run {
            val tm = this.themeManager
            val savedKey = tm.settings.prefs.getString("theme_id", null)
            // An unknown saved key is ignored, leaving the theme manager's current theme
            // untouched.
            if (savedKey != null && savedKey in ThemePalettes.themesByKey) {
                tm.currentThemeId.value = savedKey
            }
        }

        FieldMatcher.initialize(this)
    }
}
