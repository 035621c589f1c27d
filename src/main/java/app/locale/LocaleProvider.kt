package app.locale

import android.content.Context
import android.content.SharedPreferences

/** The settings preferences that hold the chosen locale under "locale_tag". */
class LocaleProvider(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("telbetec_settings", Context.MODE_PRIVATE)
}
