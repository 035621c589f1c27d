/*
 * Holds the wallet screen's state as read-only StateFlows backed by private mutable ones, loading
 * it on creation and on each refresh call. Refresh runs in viewModelScope and fetches the wallet,
 * then transactions. It writes each success at once and publishes a single error and the loading
 * flag only at the end.
 */
package app.settings

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.api.UserApi
import app.model.TransactionDoc
import app.model.WalletEnvelope
import app.network.ApiErrorMapper.safeCall
import ca.telbetec.mobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Wallet screen: wallet balance and up to five transactions.
 */
@HiltViewModel
class WalletViewModel @Inject constructor(
    private val usersApi: UserApi
) : ViewModel() {

    private val _wallet = MutableStateFlow<WalletEnvelope?>(null)
    val wallet: StateFlow<WalletEnvelope?> = _wallet.asStateFlow()

    private val _expenses = MutableStateFlow<List<TransactionDoc>>(emptyList())
    val expenses: StateFlow<List<TransactionDoc>> = _expenses.asStateFlow()

    /**
     * Starts true because init launches the first load straight away.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            _loading.value = true
            _error.value = null
            // The first error that occurs is the one shown.
            var errMsg: String? = null

            val walletResult = safeCall { usersApi.getWallet(null) }
            walletResult.onSuccess { _wallet.value = it }
            // A failed call leaves the previous wallet value in place.
            walletResult.onFailure {
                // The ?: chain keeps the first failure. For example, if the wallet call fails with
                // "timeout" and transactions fail with "bad gateway", error shows "timeout".
                errMsg = errMsg ?: it.message ?: AppContextHolder.appContext?.let { ctx ->
                    try { ctx.getString(R.string.could_not_load_wallet) } catch (e: Throwable) { null }
                } ?: "Could not load wallet"
            }

            val txResult = safeCall { usersApi.getTransactions(1, 100) }
            // takeLast keeps the final five items in their original order, or the whole list if it
            // has fewer.
            txResult.onSuccess { response ->
                _expenses.value = response.transactions.takeLast(5)
            }
            txResult.onFailure {
                errMsg = errMsg ?: it.message ?: AppContextHolder.appContext?.let { ctx ->
                    try { ctx.getString(R.string.could_not_load_wallet) } catch (e: Throwable) { null }
                } ?: "Could not load wallet"
            }

            _error.value = errMsg
            _loading.value = false
        }
    }
}
