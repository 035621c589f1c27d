package app.tasks3

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.QuickOfferApi
import app.model.OfferDocument
import app.model.OffersEnvelope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Route "quick-offers": my quick offers in and out; accept or decline one in, withdraw one out. */
@HiltViewModel
class QuickOffersViewModel @Inject constructor(val quickOffersApi: QuickOfferApi) : ViewModel() {
    /** Ids of the offers whose accept, decline or withdrawal is running. */
    val mutableUiState = MutableStateFlow<Set<String>>(emptySet())
    val pending = mutableUiState.asStateFlow()
    /** The last failure's message. */
    val mutableSelection = MutableStateFlow<String?>(null)
    val error = mutableSelection.asStateFlow()
    val mutableIncoming = MutableStateFlow<List<OfferDocument>>(emptyList())
    val incoming = mutableIncoming.asStateFlow()
    val mutableOutgoing = MutableStateFlow<List<OfferDocument>>(emptyList())
    val outgoing = mutableOutgoing.asStateFlow()

    init { refresh() }

    fun refresh() { viewModelScope.launch { loadOffers() } }

    suspend fun loadOffers() {
        LoadAgreementsAsync(this)().onSuccess { mutableIncoming.value = (it as OffersEnvelope).offers }
            .onFailure { mutableSelection.value = it.message }
        FetchStatusWrapperAction(this)().onSuccess { mutableOutgoing.value = it.offers }
            .onFailure { mutableSelection.value = it.message }
    }

    fun acceptOffer(id: String) { viewModelScope.launch { MarkCompletedCoroutine(this@QuickOffersViewModel, id)(this) } }

    fun declineOffer(id: String) { viewModelScope.launch { TrackPendingRequest(this@QuickOffersViewModel, id) } }

    fun deleteOffer(id: String) { viewModelScope.launch { addTagCoroutine(this@QuickOffersViewModel, id) } }
}
