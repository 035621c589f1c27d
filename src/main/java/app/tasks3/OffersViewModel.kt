package app.tasks3

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.AuthApi
import app.api.OfferApi
import app.api.TaskRequestApi
import app.model.CreateOfferRequest
import app.model.OfferDocument
import app.model.TaskComp
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.context.AppContextHolder
import app.network.ApiErrorMapper
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Loads the offer list and the current user's id, and exposes them only as read-only flows.
 */
@HiltViewModel
class OffersViewModel @Inject constructor(
    val offersApi: OfferApi,
    private val authApi: AuthApi,
    val taskRequestsApi: TaskRequestApi,
) : ViewModel() {
    /**
     * Each refresh takes a new stamp. Only the response for the latest stamp is applied, so a
     * slower, older call cannot overwrite newer offers.
     */
    private val requestIds = AtomicLong(0L)

    private val mutableOffers = MutableStateFlow<List<OfferDocument>>(emptyList())
    val offers: StateFlow<List<OfferDocument>> = mutableOffers.asStateFlow()

    private val mutableCurrentUserId = MutableStateFlow<String?>(null)
    val currentUserId: StateFlow<String?> = mutableCurrentUserId.asStateFlow()

    private val mutableBusy = MutableStateFlow(false)
    val busy: StateFlow<Boolean> = mutableBusy.asStateFlow()

    private val mutableRefreshing = MutableStateFlow(true)
    val refreshing: StateFlow<Boolean> = mutableRefreshing.asStateFlow()

    private val mutableError = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = mutableError.asStateFlow()

    private val mutableMessage = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = mutableMessage.asStateFlow()

    private val mutableResult = MutableStateFlow(false)
    val result: StateFlow<Boolean> = mutableResult.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        // The stamp is taken before launching, so the order of refresh calls decides which
        // response wins, not the order the coroutines start.
        val requestStamp = requestIds.incrementAndGet()
        viewModelScope.launch {
            // This path is always silent. Failures leave error untouched and success does not
            // clear message.
            refresh(requestStamp, silent = true)
        }
    }

    private suspend fun refresh(requestStamp: Long, silent: Boolean) {
        // The user is fetched once. Later refreshes skip it unless the id is still null, so a
        // failed lookup is retried on the next refresh.
        if (mutableCurrentUserId.value == null) {
            loadCurrentUser()
        }
        val response = ApiErrorMapper.safeCall {
            offersApi.getOffers(null)
        }
        // a newer refresh has started meanwhile
        if (requestStamp != requestIds.get()) {
            // Stale responses are dropped whole, with no state change for either success or
            // failure.
            return
        }
        response
            .onSuccess { envelope ->
                if (!silent) {
                    mutableMessage.value = null
                }
                mutableOffers.value = envelope.offers
            }
            .onFailure { error ->
                if (!silent) {
                    mutableError.value = error.message ?: run {
                        val context: Context? = AppContextHolder.context
                        var message = "Failed to load offers"
                        if (context != null) {
                            try {
                                message = context.getString(R.string.offers_load_failed)
                            } catch (e: Throwable) {
                                // keep the default text if the resource lookup fails
                            }
                        }
                        message
                    }
                }
            }
    }

    private suspend fun loadCurrentUser() {
        ApiErrorMapper.safeCall {
            authApi.getMe()
        }
            .onSuccess { response ->
                mutableCurrentUserId.value = response.userId
                mutableBusy.value = false
            }
            .onFailure { error ->
                mutableBusy.value = true
                // User-lookup failures are reported through message, not error, whatever the
                // silent flag is.
                mutableMessage.value = error.message ?: run {
                    val context: Context? = AppContextHolder.context
                    var message = "Failed to load current user"
                    if (context != null) {
                        try {
                            message = context.getString(R.string.current_user_load_failed)
                        } catch (e: Throwable) {
                            // keep the default text if the resource lookup fails
                        }
                    }
                    message
                }
            }
    }

    /**
     * Runs one action on an offer, then reloads the list; the outcome goes to message (done) or
     * error. busy is set while it runs.
     */
    private fun act(call: suspend () -> Result<*>) {
        mutableBusy.value = true
        viewModelScope.launch {
            call()
                .onSuccess { mutableMessage.value = AppContextHolder.getString(R.string.task_action_done, "Done."); mutableError.value = null }
                .onFailure { mutableError.value = it.message }
            mutableBusy.value = false
            refresh()
        }
    }

    fun accept(offerId: String) = act { ApiErrorMapper.safeCall { offersApi.acceptOffer(offerId) } }

    fun decline(offerId: String) = act { ApiErrorMapper.safeCall { FetchDraftCoroutine(this, offerId)() } }

    fun requestRevision(offerId: String) = act { ApiErrorMapper.safeCall { documentFetch(offerId) } }

    /** Answers with [amount] in the offer's currency (CAD when it names none). */
    fun counter(offer: OfferDocument, amount: Double, message: String) = act {
        val currency = offer.proposal?.comp?.currency ?: "CAD"
        val body = CreateOfferRequest(taskId = offer.taskId, message = message.ifBlank { null }, comp = TaskComp(mode = "fixed", amount = amount, currency = currency))
        ApiErrorMapper.safeCall { offersApi.counterOffer(offer.offerId.orEmpty(), body) }
    }
}
