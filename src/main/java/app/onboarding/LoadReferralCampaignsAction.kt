/*
 * Loads tier progress, reward stats and the top 10 of the leaderboard one after another, each into
 * its own state. Every call runs even if an earlier one failed, and each failure only sets a
 * shared flag. Loading is shown for the whole sequence, and the old error is cleared first.
 */
package app.onboarding

import app.network.ApiErrorMapper
import app.context.AppContextHolder

internal class LoadReferralCampaignsAction(private val viewModel: RefreshViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingState.value = true
        viewModel.errorState.value = null
        var hasError = false
        
        ApiErrorMapper.safeCall {
            viewModel.rewardsApi.getTierProgress()
        }.onSuccess {
            tier -> viewModel.selectedState.value = tier
        }.onFailure {
            hasError = true
        }
        
        ApiErrorMapper.safeCall {
            viewModel.rewardsApi.getRewardStats()
        }.onSuccess { stats ->
            viewModel.periodState.value = stats
        }.onFailure {
            hasError = true
        }
        
        ApiErrorMapper.safeCall {
            viewModel.getReferralLeaderboard(limit = 10)
        }.onSuccess {
            // A null leaderboard is stored as an empty list, so the list state never holds null.
            campaigns -> viewModel.dataState.value = campaigns.leaderboard ?: emptyList()
        }.onFailure {
            hasError = true
        }
        
        // Show an error only when a call failed and no tier data is available
        if (hasError && viewModel.selectedState.value == null) {
            val context = AppContextHolder.context
            // Falls back to the literal text when there is no context or the resource lookup
            // throws.
            viewModel.errorState.value = context?.let { try { it.getString(R.string.err_failed_to_load_referral_campaigns) } catch (_: Throwable) { null } } ?: "Failed to load referral campaigns"
        }
        viewModel.loadingState.value = false
    }
}
