package app.locale

import android.content.Context

/** Keeps the application context for locale lookups. */
class LocaleStorage(context: Context) {
    val context: Context = context.applicationContext ?: context
}
