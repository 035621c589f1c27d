package app.locale

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import app.context.AppContextHolder

/**
 * Reads the stored locale ([settings].prefs, key "locale_tag") and applies a locale to the app.
 */
class LocaleManager(
    val settings: LocaleProvider,
    val storage: LocaleStorage,
) {
    companion object {
        /**
         * Sets the app's locale to the BCP 47 [tag] (e.g. "fr-CA"); a blank tag goes back to the
         * system locale. Uses the application context from AppContextHolder.
         */
        @JvmStatic
        fun applyLocale(tag: String) {
            val locales = LocaleList.forLanguageTags(tag)
            val context = AppContextHolder.appContext
            if (Build.VERSION.SDK_INT >= 33) {
                // The platform keeps the per-app locale and updates the app's configuration.
                context?.getSystemService(android.app.LocaleManager::class.java)?.applicationLocales = locales
            } else {
                val applied = if (locales.isEmpty) Resources.getSystem().configuration.locales else locales
                LocaleList.setDefault(applied)
                val resources = context?.resources ?: return
                val config = Configuration(resources.configuration)
                config.setLocales(applied)
                @Suppress("DEPRECATION")
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
    }
}
