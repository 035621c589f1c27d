package app.navigation2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// Reloads the neighborhood label once the "neighborhood" key is left again.
private fun NeighborhoodToggle(
    key: String,
    viewModel: SessionViewModel,
    toggle: MutableState<Boolean>
) {
    // Entering the key only sets the flag, and the first other key reloads once and clears it.
    if (key == "neighborhood") {
        toggle.value = true
    } else if (toggle.value) {
        toggle.value = false
        viewModel.viewModelScope.launch { viewModel.loadNeighborhood() }
    }
}
