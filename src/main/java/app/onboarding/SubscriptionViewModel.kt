/*
 * Holds the subscription screen's state as pairs of mutable and read-only flows and starts its
 * loading and upgrade work in the view model's coroutine scope. Creating the view model starts a
 * full load at once. Each upgrade call logs a snapshot of the current state before handing the
 * work to a new SubscriptionUpgrader. The mutable flows are public, and both the loader and the
 * upgrader receive the whole view model.
 */
package app.onboarding

import app.model.SubscriptionIntentResponse
import app.model.SubscriptionTier
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.api.ApiService
import app.api.SubscriptionApi
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State holder for the subscription screen; loads its data on creation and starts tier upgrades.
 */
@HiltViewModel
class SubscriptionViewModel @Inject constructor(
    val subscriptionApi: SubscriptionApi,
    val paymentsApi: ApiService,
) : ViewModel() {
    val tiersState = MutableStateFlow<List<SubscriptionTier>>(emptyList())
    val tiers = tiersState.asStateFlow()
    /**
     * Defaults before any load: tier "free", status "none", interval "month" and auto-renew on.
     */
    val currentTierState = MutableStateFlow("free")
    val currentTier = currentTierState.asStateFlow()
    val statusState = MutableStateFlow("none")
    val status = statusState.asStateFlow()
    val loadingState = MutableStateFlow(false)
    val loading = loadingState.asStateFlow()
    val errorState = MutableStateFlow<String?>(null)
    val error = errorState.asStateFlow()
    val pendingState = MutableStateFlow<String?>(null)
    val pending = pendingState.asStateFlow()
    val detailState = MutableStateFlow<String?>(null)
    val detail = detailState.asStateFlow()
    /**
     * selectedTier and selectedState have no read-only view, unlike the flows around them.
     */
    val selectedTier = MutableStateFlow<String?>(null)
    val selectedState = MutableStateFlow<String?>(null)
    val infoState = MutableStateFlow<String?>(null)
    val info = infoState.asStateFlow()
    val intervalState = MutableStateFlow("month")
    val interval = intervalState.asStateFlow()
    val autoRenewState = MutableStateFlow(true)
    val autoRenew = autoRenewState.asStateFlow()
    val couponState = MutableStateFlow<String?>(null)
    val coupon = couponState.asStateFlow()
    val confirmState = MutableStateFlow(false)
    val confirm = confirmState.asStateFlow()
    val receiptState = MutableStateFlow<String?>(null)
    val receipt = receiptState.asStateFlow()
    val cancelState = MutableStateFlow<String?>(null)
    val cancel = cancelState.asStateFlow()
    val messageState = MutableStateFlow<String?>(null)
    val message = messageState.asStateFlow()
    val actingState = MutableStateFlow(false)
    val acting = actingState.asStateFlow()

    /**
     * This is a plain var, not a flow, so the screen cannot collect changes to it.
     */
    var activeUpgradeTier: String? = null

    /** The paid upgrade waiting for its payment (set by SubscriptionUpgrader). */
    val checkout = MutableStateFlow<SubscriptionIntentResponse?>(null)

    init {
        // Runs on construction, so the injected APIs are already set when loading starts.
        loadAll()
    }

    fun loadAll() {
        // Each call launches a new coroutine in viewModelScope, which is cancelled when the view
        // model is cleared; overlapping calls are not merged here.
        viewModelScope.launch {
            loadSubscriptionSuspend(this@SubscriptionViewModel)
        }
    }

    fun upgrade(
        tierId: String,
        interval: String = intervalState.value,
    ) {
        Log.i(
            "AppSubscription",
            "upgrade($tierId) called — isActing=${actingState.value} currentTier=${currentTierState.value} status=${statusState.value} interval=$interval",
        )
        viewModelScope.launch {
            SubscriptionUpgrader(this@SubscriptionViewModel, tierId, interval).upgrade()
        }
    }
}
