/*
 * Holds the state of one receipt screen: it reads receiptId from the saved state, loads that
 * receipt once when created, and lets the user ask the server to email it again. Each result is
 * exposed as a read-only StateFlow backed by a private mutable one. The load and the resend both
 * write their failures into the same error flow. A failure without a message falls back to a
 * string resource, and then to a fixed English text.
 */
package app.receipt

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import app.api.UserApi
import app.context.AppContextHolder
import app.model.ReceiptDoc
import app.network.ApiErrorMapper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val usersApi: UserApi,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing key gives an empty id, which loadReceipt treats as nothing to load.
     */
    val receiptId: String = savedStateHandle["receiptId"] ?: ""

    private val _receipt = MutableStateFlow<ReceiptDoc?>(null)
    val receipt: StateFlow<ReceiptDoc?> = _receipt.asStateFlow()

    /**
     * Starts true because init begins a load straight away.
     */
    private val _loading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    private val _error = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = _error.asStateFlow()

    private val _emailQueued = MutableStateFlow(false)
    val emailQueued: StateFlow<Boolean> = _emailQueued.asStateFlow()

    private val _sending = MutableStateFlow(false)
    val sending: StateFlow<Boolean> = _sending.asStateFlow()

    init {
        loadReceipt()
    }

    fun loadReceipt() {
        // With a blank id no request is sent and receipt stays null.
        if (receiptId.isBlank()) {
            _loading.value = false
            return
        }
        runLoad(_loading, _error) {
            ApiErrorMapper.safeCall { usersApi.getReceipt(receiptId) }
                .onSuccess { account ->
                    _receipt.value = account.receipt
                }
                .onFailure { e ->
                    _error.value = e.message ?: stringOr(R.string.failed_to_load_receipt, "Failed to load receipt")
                }
        }
    }

    fun queueEmailResend() {
        // Drops repeat calls while a resend is in flight; sending is set before the launch, so a
        // second call made right after this one is also ignored.
        if (_sending.value) return
        _sending.value = true
        viewModelScope.launch {
            try {
                ApiErrorMapper.safeCall { usersApi.resendReceipt(receiptId) }
                    .onSuccess { _emailQueued.value = true }
                    .onFailure { e ->
                        _error.value = e.message ?: stringOr(R.string.failed_to_queue_email, "Failed to queue email")
                    }
            } finally {
                // Placed in finally so sending is reset even if the coroutine is cancelled.
                _sending.value = false
            }
        }
    }

    /** Resolves [resId] through the application context, or returns [fallback] when that is not possible. */
    private fun stringOr(resId: Int, fallback: String): String {
        val context = AppContextHolder.context ?: return fallback
        return try {
            context.getString(resId)
        } catch (e: Throwable) {
            fallback
        }
    }
}
