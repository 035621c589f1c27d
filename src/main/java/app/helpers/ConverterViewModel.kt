/*
 * Holds the fee converter's state: the typed amount, the latest fee breakdown, a loading flag, an
 * error message and the currency. Each value is a MutableStateFlow with a read-only view, and
 * ConvertCoroutine writes the internal ones. At creation the model runs LoadInitialConversion.
 * Later runs go through convert, which tags each launch with a new requestCounter value.
 */
package app.helpers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.api.HelperApi
import app.session.UserCache
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ConverterViewModel @Inject constructor(
    val helpersApi: HelperApi,
    private val userRepository: UserCache
) : ViewModel() {
    private val amountState = MutableStateFlow("100")
    val amount: StateFlow<String> = amountState.asStateFlow()
    internal val convertedState = MutableStateFlow<FeeBreakdownData?>(null)
    val converted: StateFlow<FeeBreakdownData?> = convertedState.asStateFlow()
    internal val loadingState = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = loadingState.asStateFlow()
    internal val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()
    val currencyState = MutableStateFlow("CAD")
    /**
     * Incremented once for each accepted convert call; only the request holding the current value
     * may publish results.
     */
    internal var requestCounter = 0

    init {
        viewModelScope.launch { LoadInitialConversion(this@ConverterViewModel).invoke() }
    }

    /**
     * Call fee-breakdown endpoint for manual input.
     *
     * Amounts that are not numbers or not positive are ignored.
     */
    fun convert() {
        // For example, "" or "abc" parse to null and return here, while "0" or "-3" parse but stop
        // at the check below, so the counter does not move.
        val value = amount.value.toDoubleOrNull() ?: return
        if (value <= 0.0) {
            return
        }
        val requestId = ++requestCounter
        viewModelScope.launch { ConvertCoroutine(this@ConverterViewModel, requestId, value).invoke() }
    }

    fun setAmount(value: String) {
        amountState.value = value
    }

}
