/*
 * Holds referral screen state as pairs of mutable flows and read-only views of them, and runs
 * loading and invite sending on viewModelScope. The mutable flows are internal, so other classes
 * in the module can reach them, such as ReferralInfoLoader, which is given this view model. The
 * first load starts in init, and sendInvite lets only one submission run at a time through
 * isSubmitting.
 */
package app.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ReferralApi
import app.model.ReferralInviteDoc as ReferralOverview
import app.model.ReferralRewardDoc as ReferralHistory
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReferralsViewModel @Inject constructor(
    internal val referralsApi: ReferralApi,
    private val userRepository: UserCache
) : ViewModel() {

    internal val inviteCodeState = MutableStateFlow("")
    val inviteCode: StateFlow<String> = inviteCodeState.asStateFlow()

    internal val shareLinkState = MutableStateFlow("")
    val shareLink: StateFlow<String> = shareLinkState.asStateFlow()

    internal val failureState = MutableStateFlow<Throwable?>(null)
    val failure: StateFlow<Throwable?> = failureState.asStateFlow()

    internal val referralsState = MutableStateFlow<List<ReferralOverview>>(emptyList())
    val referrals: StateFlow<List<ReferralOverview>> = referralsState.asStateFlow()

    internal val rewardsState = MutableStateFlow<List<ReferralHistory>>(emptyList())
    val rewards: StateFlow<List<ReferralHistory>> = rewardsState.asStateFlow()

    internal val payoutState = MutableStateFlow<Double?>(null)
    val payout: StateFlow<Double?> = payoutState.asStateFlow()

    /**
     * Starts as CAD, so readers always have a currency code even while payout is still null.
     */
    internal val currencyState = MutableStateFlow("CAD")
    val currency: StateFlow<String> = currencyState.asStateFlow()

    /**
     * Starts true because init launches the first load as soon as the view model exists.
     */
    internal val isLoadingState = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = isLoadingState.asStateFlow()

    internal val lastErrorState = MutableStateFlow<String?>(null)
    val lastError: StateFlow<String?> = lastErrorState.asStateFlow()

    internal val successMessageState = MutableStateFlow<String?>(null)
    val successMessage: StateFlow<String?> = successMessageState.asStateFlow()

    /**
     * sendInvite reads and sets this guard. Unless it is set back to false after a send, every
     * later invite is dropped.
     */
    internal val isSubmittingState = MutableStateFlow(false)
    val isSubmitting: StateFlow<Boolean> = isSubmittingState.asStateFlow()

    init {
        // Loading starts when the view model is created, with no call needed from the UI.
        viewModelScope.launch { ReferralInfoLoader(this@ReferralsViewModel, false).load() }
    }

    /** Invites someone by e-mail ([contact]; the tree's invite sends [channel] "email" only); the lists load again once it is sent. */
    fun sendInvite(channel: String, contact: String) {
        // Checking and setting the flag before launching makes a second call return without
        // launching while a send is still flagged.
        if (isSubmittingState.value) return
        isSubmittingState.value = true
        viewModelScope.launch { sendInviteCoroutine(contact) }
    }

}
