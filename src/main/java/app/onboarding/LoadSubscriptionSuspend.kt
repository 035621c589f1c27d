/*
 * Loads subscription tiers, then subscription status, into a SubscriptionViewModel's state flows,
 * running the two calls one after another. autoRenewState is true for the whole run and becomes
 * false once both calls end. couponState carries the error text for display.
 */
package app.onboarding

import app.context.AppContextHolder
import app.network.ApiErrorMapper

suspend fun loadSubscriptionSuspend(instance: SubscriptionViewModel){
    instance.autoRenewState.value = true
    // Cleared so that a message from an earlier run does not linger.
    instance.couponState.value = null

    ApiErrorMapper.safeCall {
        instance.paymentsApi.listTiers()
    }.onSuccess {
        instance.tiersState.value = it.tiers
    }.onFailure { error ->
        instance.tiersState.value = emptyList()
        instance.couponState.value = error.message ?: run {
            AppContextHolder.context?.let { context ->
                runCatching { context.getString(R.string.subscription_load_failed) }.getOrNull()
            } ?: "Failed to load subscription plans"
        }
    }

    ApiErrorMapper.safeCall {
        instance.paymentsApi.fetchStatus()
    }.onSuccess {
        // Each status field is copied into its own state flow, replacing whatever value was there.
        instance.currentTierState.value =
            it.tierId
        instance.statusState.value =
            it.status
        instance.loadingState.value =
            it.billingPaused
        instance.errorState.value =
            it.requiresActionUrl
        instance.pendingState.value =
            it.renewsAt
        instance.detailState.value =
            it.scheduledTierId
        instance.selectedState.value =
            it.scheduledBillingInterval
        instance.selectedTier.value =
            it.scheduledEffectiveAt
        // The interval is updated only for month or year. Any other value, or a null subscription,
        // leaves the previous interval in place.
        it.subscription?.billingInterval?.let { interval ->
            if (interval == "month" ||
                interval == "year"
            ) {
                instance.intervalState.value =
                    interval
            }
        }
        instance.confirmState.value =
            true
    }.onFailure { error ->
        instance.couponState.value = instance.couponState.value ?: error.message ?: run {
            AppContextHolder.context?.let { context ->
                runCatching { context.getString(R.string.subscription_status_load_failed) }.getOrNull()
            } ?: "Failed to load subscription status"
        }
    }

    // Runs after both calls, whichever way each of them ended.
    instance.autoRenewState.value = false
}
