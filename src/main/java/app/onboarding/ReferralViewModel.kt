/*
 * Loads the referral campaign data once, when the view model is created, in a single coroutine in
 * viewModelScope. The results are published through public mutable state flows. The three requests
 * run one after another, and loading turns false only after all three have finished, whether they
 * succeeded or failed.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReferralCampaignApi
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import ca.telbetec.mobile.network.MyReferralTierResponse
import ca.telbetec.mobile.network.ReferralAnalyticsDetailedDto
import ca.telbetec.mobile.network.ReferralCampaignLeaderRow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Route "referral-campaigns": the user's campaign tier, the referral analytics and the top 10
 * referrers. Each call runs even when an earlier one fails; an error shows only when no tier loaded.
 */
@HiltViewModel
class ReferralViewModel @Inject constructor(internal val api: ReferralCampaignApi) : ViewModel() {
    val tier = MutableStateFlow<MyReferralTierResponse?>(null)
    val analytics = MutableStateFlow<ReferralAnalyticsDetailedDto?>(null)
    val leaders = MutableStateFlow<List<ReferralCampaignLeaderRow>>(emptyList())
    val loading = MutableStateFlow(true)
    val error = MutableStateFlow<String?>(null)

    init {
        viewModelScope.launch {
            // Records whether any of the three calls failed. It becomes an error message only when
            // the tier is also missing.
            var failed = false
            ApiErrorMapper.safeCall { api.getMyReferralTier() }.onSuccess { tier.value = it }.onFailure { failed = true }
            ApiErrorMapper.safeCall { api.getReferralAnalytics() }.onSuccess { analytics.value = it }.onFailure { failed = true }
            // Asks for 10 leaderboard rows with null as the second argument. A null leaderboard in
            // the reply becomes an empty list.
            ApiErrorMapper.safeCall { api.getReferralLeaderboard(10, null) }
                .onSuccess { leaders.value = it.leaderboard ?: emptyList() }.onFailure { failed = true }
            // Example: if the tier loads but the leaderboard fails, no error is shown and leaders
            // stays empty. If the tier fails, the error shows even when analytics loaded.
            if (failed && tier.value == null) {
                error.value = AppContextHolder.getString(R.string.err_failed_to_load_referral_campaigns, "Failed to load referral campaigns")
            }
            loading.value = false
        }
    }
}
