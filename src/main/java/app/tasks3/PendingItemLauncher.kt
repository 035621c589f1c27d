/*
 * Turns an offer into a no-argument click action. Variant 0 accepts the offer and any other
 * variant declines it, each in the view model's scope.
 */
package app.tasks3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.model.OfferDocument

internal class PendingItemLauncher(private val variant: Int, private val item: OfferDocument, private val repository: QuickOffersViewModel) : () -> Unit {
    override fun invoke() {
        when (variant) {
    0 -> {
        val id = item.offerId
        // Does nothing for an offer without an id, or for an id already in the UI state's
        // collection.
        if (id != null && id !in repository.mutableUiState.value) {
            repository.viewModelScope.launch { repository.acceptOffer(id) }
        }
        return
    }
    else -> {
        val id = item.offerId
        if (id != null && id !in repository.mutableUiState.value) {
            repository.viewModelScope.launch { repository.declineOffer(id) }
        }
        return
    }
}
    }
}
