package app.context

import android.content.Context

/**
 * Holds the application context, set first thing in TelbetecApplication.onCreate, so code without
 * a Context (view models, coroutines) can read resources. Null until then.
 */
object AppContextHolder {
    @JvmStatic
    @Volatile
    var appContext: Context? = null

    @JvmStatic
    val context: Context?
        get() = appContext

    @JvmStatic
    val current: Context?
        get() = appContext

    /** The string for [resId], or [fallback] when no context is set or the lookup fails. */
    @JvmStatic
    fun getString(resId: Int, fallback: String): String =
        appContext?.let { ctx -> runCatching { ctx.getString(resId) }.getOrNull() } ?: fallback
}
