package app.theme

import android.content.Context
import android.content.SharedPreferences

/** The settings preferences that hold the chosen theme under "theme_id". */
class ThemePreferences(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("telbetec_settings", Context.MODE_PRIVATE)
}
