/*
 * A zero-argument callback whose mode picks the action: mode 0 runs observeState through
 * launchRequest with the loading and error flows, and any other mode launches sendVerification.
 */
package app.compose.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class ObserveStateLambda(
    private val viewModel: AccountViewModel,
    private val mode: Int
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> launchRequest(viewModel, viewModel.loadingState, viewModel.errorState) { viewModel.observeState() }
            else -> {
                // The flag is set before launching, so repeated invokes are dropped while a send
                // is pending.
                if (!viewModel.sendingState.value) {
                    viewModel.sendingState.value = true
                    viewModel.viewModelScope.launch { viewModel.sendVerification() }
                }
            }
        }
    }
}
