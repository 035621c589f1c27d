package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.PayoutApi
import app.api.UserApi
import app.network.ApiErrorMapper
import app.context.AppContextHolder
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the payout list, balance, currency, payout methods and transaction history. They are
 * loaded once on creation.
 */
class PayoutViewModel(
    val payoutsApi: PayoutApi,
    val usersApi: UserApi,
) : ViewModel() {
    // Each mutable state is paired with a read-only view for the UI.
    val payouts = MutableStateFlow<List<PayoutDto>>(emptyList())
    val payoutsState: StateFlow<List<PayoutDto>> = payouts.asStateFlow()
    val balance = MutableStateFlow(0.0)
    val balanceState: StateFlow<Double> = balance.asStateFlow()
    /**
     * Shown until a payouts response arrives, and again whenever a response carries no currency.
     */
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
    val transactions = MutableStateFlow<List<TransactionDto>>(emptyList())
    val transactionsState: StateFlow<List<TransactionDto>> = transactions.asStateFlow()

    val selectedPayout = MutableStateFlow<PayoutDto?>(null)
    val selectedPayoutState: StateFlow<PayoutDto?> = selectedPayout.asStateFlow()

    val payoutMethods = MutableStateFlow<List<PayoutMethodDto>>(emptyList())
    val payoutMethodsState: StateFlow<List<PayoutMethodDto>> = payoutMethods.asStateFlow()

    /** Guard against stale refresh responses when multiple refresh() calls are issued. */
    private val requestCounter = AtomicLong(0)
    /**
     * Makes refresh single-flight. A refresh launched while another runs returns at once, but it
     * has already incremented requestCounter.
     */
    private val isRefreshing = AtomicBoolean(false)

    init {
        refresh()
    }

    /** Load payouts list, balance, and payout methods. */
    fun refresh() {
        // Taken before launch, so ids follow call order rather than coroutine start order.
        val requestId = requestCounter.incrementAndGet()
        viewModelScope.launch {
            if (!isRefreshing.compareAndSet(false, true)) return@launch
            try {
                val payoutsResult = ApiErrorMapper.safeCall { payoutsApi.getPayouts() }
                ApiResponseUtils.checkCancelled(this)
                // Results are dropped if refresh() has been called again since this one began.
                if (requestCounter.get() != requestId) return@launch
                payoutsResult.onSuccess { envelope ->
                    payouts.value = ApiResponseUtils.nonNullItems(envelope).sortedByDescending { it.createdAt ?: "" }
                    // A null envelope gives balance 0.0 and currency "CAD".
                    balance.value = envelope?.balance ?: 0.0
                    currency.value = envelope?.currency ?: "CAD"
                }.onFailure { err -> payouts.value = emptyList()
                    error.value = err.message ?: AppContextHolder.context?.getString(R.string.wallet_load_error)
                }
                val methodsResult = ApiErrorMapper.safeCall { payoutsApi.getPayoutMethods() }
                ApiResponseUtils.checkCancelled(this)
                methodsResult.onSuccess { envelope ->
                    payoutMethods.value = ApiResponseUtils.nonNullItems(envelope)
                    // Clears the error only when it is the generic load-error text. A
                    // server-provided message stays.
                    if (error.value == AppContextHolder.context?.getString(R.string.wallet_load_error)) error.value = null
                }.onFailure { err ->
                    error.value = err.message ?: AppContextHolder.context?.getString(R.string.wallet_load_error)
                }
                // Load transaction history
                val transactionsResult = ApiErrorMapper.safeCall { usersApi.getTransactions(page = 1, limit = 50) }
                ApiResponseUtils.checkCancelled(this)
                if (requestCounter.get() != requestId) return@launch
                // A failed history load leaves the previous list and sets no error.
                transactionsResult.onSuccess { envelope ->
                    transactions.value = ApiResponseUtils.nonNullItems(envelope)
                }
            } finally {
                // In finally so an exception or cancellation cannot leave later refreshes blocked.
                isRefreshing.set(false)
            }
        }
    }
}
