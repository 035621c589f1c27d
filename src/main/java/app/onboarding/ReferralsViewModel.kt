package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReferralApi
import app.session.UserCache
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReferralsViewModel(
    private val referralsApi: ReferralApi,
    private val userRepository: UserCache
) : ViewModel() {

    private val inviteCodeState = MutableStateFlow("")
    val inviteCode: StateFlow<String> = inviteCodeState.asStateFlow()

    private val shareLinkState = MutableStateFlow("")
    val shareLink: StateFlow<String> = shareLinkState.asStateFlow()

    private val failureState = MutableStateFlow<Throwable?>(null)
    val failure: StateFlow<Throwable?> = failureState.asStateFlow()

    private val referralsState = MutableStateFlow<List<ReferralOverview>>(emptyList())
    val referrals: StateFlow<List<ReferralOverview>> = referralsState.asStateFlow()

    private val rewardsState = MutableStateFlow<List<ReferralHistory>>(emptyList())
    val rewards: StateFlow<List<ReferralHistory>> = rewardsState.asStateFlow()

    private val payoutState = MutableStateFlow<Double?>(null)
    val payout: StateFlow<Double?> = payoutState.asStateFlow()

    /**
     * Holds CAD until something else sets it.
     */
    private val currencyState = MutableStateFlow("CAD")
    val currency: StateFlow<String> = currencyState.asStateFlow()

    /**
     * Starts true because init launches the load at once, so observers see a loading state before
     * any result arrives.
     */
    private val isLoadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    private val lastErrorState = MutableStateFlow<String?>(null)
    val lastError: StateFlow<String?> = lastErrorState.asStateFlow()

    private val successMessageState = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?> = successMessageState.asStateFlow()

    private val isSubmittingState = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = isSubmittingState.asStateFlow()

    init {
        // The load runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch { ReferralInfoLoader(this@ReferralsViewModel, false).load() }
    }

}
