package app.lifecycle

import androidx.lifecycle.Lifecycle

/** The screen hosting the payment sheet, as the sheet's watchdog sees it: its lifecycle state. */
fun interface LifecycleHost {
    fun currentState(): Lifecycle.State
}
