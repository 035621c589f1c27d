package app.locale

import android.content.Context
import java.util.Locale
import org.json.JSONObject

/** Keeps the application context for locale lookups. */
class LocaleStorage(context: Context) {
    val context: Context = context.applicationContext ?: context

    /**
     * The bundled locale list, read once from the raw JSON resource 2131820545 (res/raw/locales.json),
     * as DispatchLambdasForOtherClasses kind 13 reads it.
     */
    private val catalog: LocaleCatalog by lazy {
        val jsonText = this.context.resources.openRawResource(2131820545).bufferedReader()
            .use { it.readText() }
        val obj = JSONObject(jsonText)
        // A missing "locales" array throws JSONException. A missing "aliases" object leaves
        // the map empty, and a missing "default_locale" gives "en".
        val localesArray = obj.getJSONArray("locales")
        val locales = ArrayList<LocaleOption>(localesArray.length())
        for (i in 0 until localesArray.length()) {
            // regional_default falls back to code, and rtl falls back to false.
            val entry = localesArray.getJSONObject(i)
            locales.add(
                LocaleOption(
                    entry.getString("code"),
                    entry.getString("display_native"),
                    entry.getString("display_en"),
                    entry.optString("regional_default", entry.getString("code")),
                    entry.optBoolean("rtl", false),
                )
            )
        }
        val aliasesObject = obj.optJSONObject("aliases")
        val aliases = HashMap<String, String>()
        if (aliasesObject != null) {
            for (key in aliasesObject.keys()) {
                aliases[key.lowercase(Locale.ROOT)] = aliasesObject.getString(key)
            }
        }
        val defaultLocale = obj.optString("default_locale", "en")
        LocaleCatalog(locales, aliases, defaultLocale)
    }

    fun load(): LocaleCatalog = catalog
}
