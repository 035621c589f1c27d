/*
 * Holds the expense screen's state as pairs of public mutable flows and read-only views, so
 * collaborators such as UpdateExpenseJob write the mutable side while the UI collects the other. A
 * load starts on creation, and refresh can be called again later, for example after an update
 * succeeds. Each load runs in viewModelScope, so it is cancelled when the view model is cleared.
 */
package app.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ExpenseApi
import app.model.Expense
import app.model.ExpensesSummaryEnvelope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ExpenseViewModel @Inject constructor(val api: ExpenseApi) : ViewModel() {
    val payoutsState = MutableStateFlow<List<Expense>>(emptyList())
    val payouts: StateFlow<List<Expense>> = payoutsState.asStateFlow()
    val currenciesState = MutableStateFlow<List<String>>(emptyList())
    val currencies: StateFlow<List<String>> = currenciesState.asStateFlow()
    val selectedCodeState = MutableStateFlow<ExpensesSummaryEnvelope?>(null)
    val selectedCode: StateFlow<ExpensesSummaryEnvelope?> = selectedCodeState.asStateFlow()
    /**
     * Starts true because init launches a load right away.
     */
    val isBusyState = MutableStateFlow(true)
    val isBusy: StateFlow<Boolean> = isBusyState.asStateFlow()
    val errorState = MutableStateFlow<String?>(null)
    val error: StateFlow<String?> = errorState.asStateFlow()
    val messageState = MutableStateFlow<String?>(null)
    val message: StateFlow<String?> = messageState.asStateFlow()

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch { LoadExpensesCoroutine(this@ExpenseViewModel).invoke() }
    }
}
