/*
 * Runs a subscription confirmation against a SubscriptionViewModel. It raises actingState, sends
 * the code through lookupSuspend inside ApiErrorMapper.safeCall and writes a receipt line for
 * either outcome. It then refreshes everything with loadAll. The finally block lowers actingState
 * again, even if the call or loadAll throws.
 */
package app.onboarding

import android.util.Log
import app.model.SubscriptionConfirmResponse
import app.network.ApiErrorMapper
import app.context.AppContextHolder

/**
 * Confirms a subscription code, updates tier, status and receipt message,
 * then reloads the subscription data. A blank code only triggers the reload.
 */
suspend fun ConfirmSubscriptionSuspend(manager: SubscriptionViewModel, code: String) {
    // Set before any network work so the UI sees the action as busy for the whole sequence,
    // including the loadAll refresh.
    manager.actingState.value = true
    try {
        if (!code.isBlank()) {
            val res = ApiErrorMapper.safeCall {
                lookupSuspend(manager, code)
            }
            if (res.isSuccess) {
                val c: SubscriptionConfirmResponse = res.getOrThrow()
                Log.i("TelbetecSubscription", "confirm ok tier=${c.tierId} status=${c.status}")
                // A null tierId leaves the current tier unchanged rather than clearing it.
                c.tierId?.let { manager.currentTierState.value = it }
                val st = c.status
                // A blank status keeps the previous value; for example, a response status of ""
                // leaves "pending" in place.
                manager.statusState.value = if (!st.isBlank()) st else manager.statusState.value
                var fallback = "Subscription active"
                val ctx0 = AppContextHolder.appContext
                ctx0?.let {
                    // The localized text replaces the English literal only when a context exists
                    // and getString succeeds; otherwise the literal stays.
                    try { fallback = it.getString(R.string.subscription_activated) } catch (e: Throwable) {}
                }
                manager.receiptState.value = fallback
                // The checkout's "Complete payment to activate" is done with.
                manager.messageState.value = null
            }
            val exAny = res.exceptionOrNull()
            if (exAny != null) {
                Log.w("TelbetecSubscription", "confirm failed: ${exAny.message}")
                // The exception's own message is shown when present; the localized retry text is
                // used only when the message is null.
                var u = exAny.message
                if (u == null) {
                    u = "Could not confirm subscription"
                    val ctx1 = AppContextHolder.appContext
                    if (ctx1 != null) {
                        try { u = ctx1.getString(R.string.error_confirm_subscription_retry) } catch (e: Throwable) {}
                    }
                }
                manager.receiptState.value = u
            }
        }
        // Reached for a blank code and after both success and failure, so the screen always
        // reloads.
        manager.loadAll()
    } finally {
        manager.actingState.value = false
    }
}
