/*
 * Loads the user's receipts once, when the view model is created, and exposes the list, a loading
 * flag and an error for the receipts screen.
 */
package app.receipt

import androidx.lifecycle.ViewModel
import app.api.UserApi
import app.model.ReceiptDoc
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/** Route "receipts": the user's receipts (UserApi.getReceipts, no agreement filter). */
@HiltViewModel
class ReceiptListViewModel @Inject constructor(private val usersApi: UserApi) : ViewModel() {
    val receipts = MutableStateFlow<List<ReceiptDoc>>(emptyList())
    /**
     * Starts as true so the screen does not show its empty text before the first load.
     */
    val loading = MutableStateFlow(true)
    val error = MutableStateFlow<String?>(null)

    init {
        runLoad(loading, error) {
            // A failure leaves the list as it was and shows the error's message.
            ApiErrorMapper.safeCall { usersApi.getReceipts(null) }
                .onSuccess { receipts.value = it.receipts }
                .onFailure { error.value = it.message }
        }
    }
}
