/*
 * Suspending entry point that forwards context and owner unchanged to loadCurrentLocation.
 */
package app.auth

import android.content.Context
import app.ui.payment.loadCurrentLocation

suspend fun ContextSuspendAction(context: Context, owner: AuthViewModel) {
    loadCurrentLocation(context, owner)
}
