package app.setup

import android.content.Context

/**
 * Start-up hook called from both TelbetecApplication and MainActivity. Only the first call takes
 * effect; it keeps the application context.
 */
object FieldMatcher {
    @Volatile
    var context: Context? = null
        private set

    @JvmStatic
    fun initialize(context: Context) {
        if (this.context != null) return
        synchronized(this) {
            if (this.context == null) {
                this.context = context.applicationContext ?: context
            }
        }
    }
}
