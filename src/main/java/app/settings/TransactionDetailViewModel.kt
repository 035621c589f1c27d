/*
 * Holds state for one transaction's detail screen. The id comes from SavedStateHandle, and
 * creation triggers loadTransaction, whose LoadTransactionJob writes transaction, isLoading and
 * error.
 */
package app.settings

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.UserApi
import app.model.TransactionDoc
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionDetailViewModel @Inject constructor(
    val usersApi: UserApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing "transactionId" argument becomes an empty string, which loadTransaction treats as
     * nothing to load.
     */
    val transactionId: String = savedStateHandle.get<String>("transactionId") ?: ""

    // Each mutable state is paired with a read-only view for the UI.
    val transaction = MutableStateFlow<TransactionDoc?>(null)
    val transactionState: StateFlow<TransactionDoc?> = transaction.asStateFlow()
    val isLoading = MutableStateFlow(true)
    val isLoadingState: StateFlow<Boolean> = isLoading.asStateFlow()
    val error = MutableStateFlow<String?>(null)
    val errorState: StateFlow<String?> = error.asStateFlow()

    init {
        loadTransaction()
    }

    fun loadTransaction() {
        // With a blank id no request is made: loading stops, transaction stays null and no error
        // is shown.
        if (transactionId.isBlank()) {
            isLoading.value = false
            return
        }
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            LoadTransactionJob(this@TransactionDetailViewModel).run()
        }
    }
}
