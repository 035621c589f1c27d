/*
 * Keeps the payout screen's state (payouts with balance and currency, payout methods and recent
 * transactions) as StateFlows the UI reads. Creation and each refresh() launch a coroutine that,
 * under a mutex, fetches payouts, then methods, then transactions through ApiErrorMapper.safeCall.
 * A counter stamped at each call lets an older refresh stop before writing data a newer one will
 * reload. RequestPayoutJob writes message and isSubmitting directly and calls refresh().
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.PayoutApi
import app.api.UserApi
import app.model.PayoutDocument
import app.model.PayoutMethod
import app.model.TransactionDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class PayoutViewModel @Inject constructor(
    val payoutsApi: PayoutApi,
    val usersApi: UserApi,
) : ViewModel() {
    // Each mutable state is paired with a read-only view for the UI.
    val payouts = MutableStateFlow<List<PayoutDocument>>(emptyList())
    val payoutsState: StateFlow<List<PayoutDocument>> = payouts.asStateFlow()
    /**
     * Balance 0.0 and currency CAD show until the first payouts response arrives, and are also
     * used when the envelope is null.
     */
    val balance = MutableStateFlow(0.0)
    val balanceState: StateFlow<Double> = balance.asStateFlow()
    val currency = MutableStateFlow("CAD")
    val currencyState: StateFlow<String> = currency.asStateFlow()
    val message = MutableStateFlow<String?>(null)
    val messageState: StateFlow<String?> = message.asStateFlow()
    val isLoading = MutableStateFlow(true)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()
    val error = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = error.asStateFlow()
    val isSubmitting = MutableStateFlow(false)
    val isSubmittingState: StateFlow<Boolean> = isSubmitting.asStateFlow()
    val transactions = MutableStateFlow<List<TransactionDoc>>(emptyList())
    val transactionsState: StateFlow<List<TransactionDoc>> = transactions.asStateFlow()

    val selectedPayout = MutableStateFlow<String?>(null)
    val selectedPayoutState: StateFlow<String?> = selectedPayout.asStateFlow()

    val payoutMethods = MutableStateFlow<List<PayoutMethod>>(emptyList())
    val payoutMethodsState: StateFlow<List<PayoutMethod>> = payoutMethods.asStateFlow()

    /** Guard against stale refresh responses when multiple refresh() calls are issued. */
    private val requestCounter = AtomicLong(0)
    /**
     * Serializes refreshes: one launched while another runs waits for it, and requestCounter makes
     * the older one drop what the newer one reloads.
     */
    private val isRefreshing = Mutex()

    init {
        // The first load starts as soon as the view model is created.
        refresh()
    }

    /** Load payouts list, balance, and payout methods. */
    fun refresh() {
        // The id is taken before launching, so call order decides which refresh is newest. For
        // example, if call 1 holds the lock while call 2 raises the counter to 2, call 1 sees 2 at
        // its check and returns.
        val requestId = requestCounter.incrementAndGet()
        viewModelScope.launch {
            isRefreshing.lock()
            try {
                val payoutsResult = ApiErrorMapper.safeCall { payoutsApi.getPayouts() }
                ApiResponseUtils.checkCancelled(this)
                if (requestCounter.get() != requestId) return@launch
                var payoutsFailed = false
                payoutsResult.onSuccess { envelope ->
                    error.value = null
                    // Sorted newest first by createdAt compared as strings; a missing createdAt
                    // becomes "" and lands at the end.
                    payouts.value = ApiResponseUtils.nonNullItems(envelope).sortedByDescending { it.createdAt ?: "" }
                    balance.value = envelope?.balance ?: 0.0
                    currency.value = envelope?.currency ?: "CAD"
                }.onFailure { err -> payouts.value = emptyList()
                    // This flag keeps a later methods success from clearing a payouts error.
                    payoutsFailed = true
                    error.value = err.message ?: AppContextHolder.context?.getString(R.string.wallet_load_error)
                }
                val methodsResult = ApiErrorMapper.safeCall { payoutsApi.getPayoutMethods() }
                ApiResponseUtils.checkCancelled(this)
                methodsResult.onSuccess { envelope ->
                    payoutMethods.value = ApiResponseUtils.nonNullItems(envelope)
                    // Clears the error only when payouts succeeded and the error still equals the
                    // generic wallet-load text, so a server message stays.
                    if (!payoutsFailed && error.value == AppContextHolder.context?.getString(R.string.wallet_load_error)) error.value = null
                }.onFailure { err ->
                    error.value = err.message ?: AppContextHolder.context?.getString(R.string.wallet_load_error)
                }
                // Load transaction history
                val transactionsResult = ApiErrorMapper.safeCall { usersApi.getTransactions(1, 50) }
                ApiResponseUtils.checkCancelled(this)
                // This second staleness check guards the transaction list; a failed transactions
                // call leaves the previous list in place.
                if (requestCounter.get() != requestId) return@launch
                transactionsResult.onSuccess { envelope ->
                    transactions.value = ApiResponseUtils.nonNullItems(envelope)
                }
            } finally {
                // Unlocking in finally releases the mutex on the early returns and on exceptions;
                // without it every later refresh would wait forever.
                isRefreshing.unlock()
            }
        }
    }
}
