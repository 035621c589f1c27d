/*
 * Runs one subscription cancel attempt for a SubscriptionViewModel, with its actingState flag
 * letting only one action run at a time. It copies currentTierState into cancelState and calls
 * fetchStatusCoroutine through ApiErrorMapper.safeCall. It then writes a user-facing message into
 * receiptState and, on success, reloads everything with loadAll. Each message starts as an English
 * default that a string resource replaces when an app context exists. Once the flag is claimed, it
 * is cleared on every exit, thrown exceptions included.
 */
package app.onboarding

import app.context.AppContextHolder

import android.util.Log

/** Cancels the subscription; [SubscriptionViewModel.actingState] keeps a second action from starting meanwhile. */
suspend fun cancelSubscriptionJob(owner: SubscriptionViewModel) {
        // compareAndSet claims the flag atomically; if another action already holds it, this call
        // only shows the wait message and returns without releasing the flag.
        if (!owner.actingState.compareAndSet(false, true)) {
            Log.w("AcmeSubscription", "cancel() blocked — isActing stuck true")
            owner.cancelState.value = owner.currentTierState.value
            val receiptState = owner.receiptState
            var s = "Please wait — a previous action is still running."
            val context: android.content.Context? = app.context.AppContextHolder.appContext
            if (context != null) {
                try {
                    // If there is no context or getString throws, the English default above stays.
                    val string = context.getString(2131886951)
                    s = string
                } catch (ignored: Throwable) {
                }
            }
            val context2: android.content.Context? = app.context.AppContextHolder.appContext
            if (context2 != null) {
                try {
                    val string = context2.getString(2131886951)
                    s = string
                } catch (ignored: Throwable) {
                }
            }
            receiptState.value = s
            return
        }
        // This runs before the network call, so cancelState shows the current tier even when the
        // call fails.
        owner.cancelState.value = owner.currentTierState.value
        try {
            // The result is read twice below: a success writes the confirmation and reloads, and a
            // non-null exceptionOrNull writes an error message.
            val result = app.network.ApiErrorMapper.safeCall { owner.fetchStatusCoroutine() }
            if (result.isSuccess) {
                val status = result.getOrNull() as app.model.MutationStatus
                val receiptState = owner.receiptState
                var s = "Subscription cancelling at end of period"
                val context: android.content.Context? = app.context.AppContextHolder.appContext
                if (context != null) {
                    try {
                        val string = context.getString(2131889057)
                        s = string
                    } catch (ignored: Throwable) {
                    }
                }
                receiptState.value = s
                owner.loadAll()
            }
            val error = result.exceptionOrNull()
            if (error != null) {
                val receiptState = owner.receiptState
                var message = error.message
                // The error's own message wins; the default and resource text apply only when it
                // is null.
                if (message == null) {
                    message = "Failed to cancel subscription"
                    val context: android.content.Context? = app.context.AppContextHolder.appContext
                    if (context != null) {
                        try {
                            val string = context.getString(2131886857)
                            message = string
                        } catch (ignored: Throwable) {
                        }
                    }
                    val context2: android.content.Context? = app.context.AppContextHolder.appContext
                    if (context2 != null) {
                        try {
                            val string = context2.getString(2131886857)
                            message = string
                        } catch (ignored: Throwable) {
                        }
                    }
                }
                receiptState.value = message
            }
        } catch (e: Throwable) {
            // Releasing the flag before rethrowing keeps a failure or cancellation from blocking
            // every later action.
            owner.actingState.value = false
            throw e
        }
        owner.actingState.value = false
    }
