/*
 * Kind 0 reloads the neighborhood list; any other kind reloads local context for the selected
 * neighborhood.
 */
package app.onboarding

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ShareActionLambda(
    private val viewModel: NeighborhoodViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            viewModel.loadNeighborhoods()
        } else {
            val selected = viewModel.selectedNeighborhood.value
            if (selected != null) {
                // Without a selection or id nothing runs; the launch is cancelled with
                // viewModelScope when the view model clears.
                selected.id?.let { nId ->
                    viewModel.viewModelScope.launch {
                        ReloadLocalContextSuspend(viewModel, nId)
                    }
                }
            }
        }
    }
}
