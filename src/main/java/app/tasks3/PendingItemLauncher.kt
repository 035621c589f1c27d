package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.FormFieldState

/**
 * Variant 0 accepts the offer and any other value declines it.
 */
internal class PendingItemLauncher(private val variant: Int, private val item: FormFieldState, private val repository: QuickOffersViewModel) : () -> Unit {
    override fun invoke() {
        when (variant) {
    0 -> {
        val id = item.id
        // Items with no id, or whose id is already in the UI state, start no call.
        if (id != null && id !in repository.mutableUiState.value) {
            repository.viewModelScope.launch { repository.acceptOffer(id) }
        }
        return
    }
    else -> {
        val id = item.id
        if (id != null && id !in repository.mutableUiState.value) {
            repository.viewModelScope.launch { repository.declineOffer(id) }
        }
        return
    }
}
    }
}
