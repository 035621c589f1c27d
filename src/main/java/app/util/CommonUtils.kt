package app.util

import app.context.AppContextHolder

object CommonUtils {
    /**
     * The text of [resId] (or [fallback] when no context is set or the lookup fails), followed by
     * the error's own message when it has one.
     */
    @JvmStatic
    fun errorMessage(fallback: String, resId: Int, error: Throwable): String {
        val base = AppContextHolder.getString(resId, fallback)
        val detail = error.message
        return if (detail.isNullOrBlank()) base else "$base: $detail"
    }

    /** The label of a task category; categories are stored under their display names ("Pet Care"). */
    @JvmStatic
    fun getCategoryLabel(category: String): String = category.trim()
}
