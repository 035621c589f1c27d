package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Reloads [viewModel] without forcing a refresh; both kinds do the same.
 */
class ViewModelRefreshLambda(
    val viewModel: ReferralsViewModel,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        // kind is ignored. The load is cancelled along with viewModelScope.
        viewModel.viewModelScope.launch {
            ReferralInfoLoader(viewModel, false).load()
        }
    }
}
