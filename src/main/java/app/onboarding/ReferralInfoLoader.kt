package app.onboarding

import app.api.ApiConfig
import app.context.AppContextHolder
import app.network.ApiErrorMapper

/**
 * Loads the referrals screen: the user's code and share link, the invites sent, and the rewards
 * earned with their total. [force] marks a reload after a change (the loading flag stays off).
 */
internal class ReferralInfoLoader(private val viewModel: ReferralsViewModel, private val force: Boolean) {
    suspend fun load() {
        if (!force) viewModel.isLoadingState.value = true
        viewModel.lastErrorState.value = null
        ApiErrorMapper.safeCall { viewModel.referralsApi.getReferralCode() }
            .onSuccess {
                viewModel.inviteCodeState.value = it.code
                // The same link the share card builds: the web address, then join?ref=<code>.
                viewModel.shareLinkState.value = ApiConfig.webBaseUrl + "join?ref=" + it.code
            }
            .onFailure { fail(it) }
        ApiErrorMapper.safeCall { viewModel.referralsApi.listInvites() }
            .onSuccess { viewModel.referralsState.value = it.invites }
            .onFailure { fail(it) }
        ApiErrorMapper.safeCall { viewModel.referralsApi.listRewards() }
            .onSuccess { rewards ->
                viewModel.rewardsState.value = rewards.rewards
                viewModel.payoutState.value = rewards.total
                rewards.totalsByCurrency.keys.firstOrNull()?.let { viewModel.currencyState.value = it }
            }
            .onFailure { fail(it) }
        viewModel.isLoadingState.value = false
    }

    // The first failure is kept; its own message wins over the generic text.
    private fun fail(error: Throwable) {
        if (viewModel.lastErrorState.value != null) return
        viewModel.failureState.value = error
        viewModel.lastErrorState.value = error.message ?: AppContextHolder.getString(R.string.referral_load_failed, "Could not load your referrals")
    }
}
