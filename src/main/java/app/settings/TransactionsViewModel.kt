/*
 * Loads the first page of 50 transactions as soon as the view model is created. It exposes the
 * list, a loading flag and an error message as state flows. loadTransactions can be called again
 * to reload.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.TransactionDoc
import app.network.ApiErrorMapper.safeCall
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Route "transactions": the user's transactions, first page; RefreshAction reloads them. */
@HiltViewModel
class TransactionsViewModel @Inject constructor(private val usersApi: UserApi) : ViewModel() {
    val transactions = MutableStateFlow<List<TransactionDoc>>(emptyList())
    /**
     * Starts true because init launches a load straight away.
     */
    val isLoading = MutableStateFlow(true)
    val error = MutableStateFlow<String?>(null)

    init {
        loadTransactions()
    }

    fun loadTransactions() {
        viewModelScope.launch {
            isLoading.value = true
            // Clearing the error first keeps an old error from showing during a retry. A failed
            // load leaves the previous list in place.
            error.value = null
            safeCall { usersApi.getTransactions(1, 50) }
                .onSuccess { transactions.value = it.transactions }
                .onFailure { error.value = it.message }
            isLoading.value = false
        }
    }
}
