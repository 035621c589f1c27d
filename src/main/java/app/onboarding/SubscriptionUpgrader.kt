/*
 * Moves the user to a subscription tier, either through a direct change for the free plan or
 * through a payment intent for a paid tier. The actingState gate allows one upgrade at a time: it
 * is claimed by compareAndSet and released in the finally block. The free path sends the default
 * tier's slug. The paid path either applies the tier at once or stores the intent, with a trimmed
 * client secret, in checkout for payment. Every outcome writes messageState, using a localized
 * string when one is available and a literal otherwise.
 */
package app.onboarding

import android.util.Log
import app.R
import app.model.SubscriptionIntentRequest
import app.network.ApiErrorMapper
import app.network.ApiException
import app.context.AppContextHolder

class SubscriptionUpgrader(
    private val vm: SubscriptionViewModel,
    private val tierId: String,
    private val interval: String,
) {
    suspend fun upgrade() {
        // compareAndSet changes false to true as one atomic step, so a second call that arrives
        // while the first is running gets false here.
        val firstGateOk = vm.actingState.compareAndSet(false, true)
        if (!firstGateOk) {
            Log.w(
                "TelbetecSubscription",
                "upgrade($tierId) blocked — isActing stuck true; surfacing message to user",
            )
            // The early return comes before the try, so the finally block cannot clear the flag
            // that the running call still holds.
            vm.pendingState.value = tierId
            vm.messageState.value =
                runCatching { AppContextHolder.context?.getString(R.string.subscription_please_wait_still_running) }.getOrNull()
                    ?: "Please wait — a previous action is still running."
            return
        }
        vm.messageState.value = null
        vm.pendingState.value = tierId
        try {
        val tiers = vm.tiers.value
        val selectedTier = tiers.find { it.slug == tierId }
        // The slug of the tier marked default, or "free" if no tier is marked.
        val freeSlug = tiers.find { it.isDefault }?.slug ?: "free"
        // Example: tiers basic (default) and pro, with tierId "basic", give true. With no default
        // tier, tierId "free" also gives true.
        val isFreePlan = selectedTier?.isDefault == true || tierId == freeSlug

        if (isFreePlan) {
            // The body sends freeSlug rather than tierId. If "free" is requested but the default
            // slug is "basic", the body sends "basic".
            val body = mapOf<String, String>(
                "tier_id" to freeSlug,
                "interval" to interval,
            )
            ApiErrorMapper.safeCall {
                vm.subscriptionApi.upgradeSubscription(body)
            }.onSuccess { result ->
                vm.statusState.value = result.status ?: vm.statusState.value
                // While the status is "cancelling", the current tier is left unchanged until the
                // billing period ends.
                if (result.status != "cancelling") {
                    vm.currentTierState.value = result.tierId ?: freeSlug
                }
                // %1$s is filled with the selected tier's name, or with freeSlug when no tier
                // matched.
                vm.messageState.value = when {
                    result.status == "cancelling" -> runCatching { AppContextHolder.context?.getString(R.string.subscription_subscription_will_end_at_the_next_billing_date) }.getOrNull() ?: "Subscription will end at the next billing date"
                    else -> String.format(runCatching { AppContextHolder.context?.getString(R.string.subscription_switched_to_format) }.getOrNull() ?: "Switched to %1\$s", selectedTier?.name ?: freeSlug)
                }
                // Reloads all state after the server accepts the change.
                vm.loadAll()
            }.onFailure { throwable ->
                vm.messageState.value = throwable.message
            }
        } else {
            ApiErrorMapper.safeCall {
                vm.subscriptionApi.createSubscriptionIntent(SubscriptionIntentRequest(tierId, interval))
            }.onSuccess { intent ->
                if (!intent.requiresPayment) {
                    Log.i(
                        "TelbetecSubscription",
                        "subscription intent no-payment branch tier=${intent.tierId} status=${intent.status}",
                    )
                    // A null tierId keeps the current tier, and a blank status keeps the previous
                    // status.
                    intent.tierId?.let { vm.currentTierState.value = it }
                    if (intent.status.isNotBlank()) vm.statusState.value = intent.status
                    vm.pendingState.value = intent.tierId?.takeIf { it.isNotBlank() } ?: tierId
                    vm.messageState.value = intent.message
                        ?: (runCatching { AppContextHolder.context?.getString(R.string.subscription_subscription_updated) }.getOrNull() ?: "Subscription updated")
                    vm.loadAll()
                } else {
                    // Trimming makes a whitespace-only secret count as blank, and it stores the
                    // secret without surrounding spaces.
                    val clientSecret = intent.clientSecret.trim()
                    if (clientSecret.isBlank()) {
                        vm.messageState.value = runCatching { AppContextHolder.context?.getString(R.string.payment_could_not_start_checkout_please_try_again) }.getOrNull() ?: "Could not start checkout. Please try again."
                    } else {
                        vm.checkout.value = intent.copy(clientSecret = clientSecret)
                        vm.messageState.value = runCatching { AppContextHolder.context?.getString(R.string.subscription_complete_payment_to_activate_subscription) }.getOrNull() ?: "Complete payment to activate"
                    }
                }
            }.onFailure { throwable ->
                val code = (throwable as? ApiException)?.code ?: "unknown"
                Log.w("TelbetecSubscription", "subscription intent failed code=$code msg=${throwable.message}")
                vm.messageState.value = throwable.message ?: runCatching { AppContextHolder.context?.getString(R.string.payment_could_not_start_checkout) }.getOrNull() ?: "Could not start checkout"
            }
        }
        } finally {
            // Runs after success, failure or a thrown exception, so the gate is released for the
            // next upgrade.
            vm.actingState.value = false
        }
    }
}
