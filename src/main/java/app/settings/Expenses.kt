/*
 * Lets the user list, add, edit and remove expenses over ExpenseViewModel. The form's fields live
 * in remembered state that the rows' edit buttons, ExpenseSheetContent and the save button all
 * share; editing holds the expense being changed, or null for a new one. Saving runs
 * AddExpenseLauncher or UpdateExpenseJob in the view model's scope, and both report back through
 * onResult, which clears the form on success and shows the error otherwise. Remove runs
 * RemoveExpenseLauncher with the row's id.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.auth.parseAmount
import app.model.Expense
import app.model.ExpenseCreateRequest
import ca.telbetec.mobile.R
import ca.telbetec.mobile.network.ExpenseUpdateRequest
import java.time.LocalDate
import kotlinx.coroutines.launch

/** Expense statuses after which only the tax-deductible flag may change. */
private val settledStatuses = listOf("approved", "rejected", "charged")

/**
 * Route "expenses": the summary by currency, each expense with edit and remove, and the form that
 * adds or edits one. Saving needs a description, an amount above zero and a yyyy-MM-dd date.
 */
@Composable
fun Expenses() {
    val viewModel: ExpenseViewModel = hiltViewModel()
    val expenses by viewModel.payouts.collectAsState()
    // Collected under the view model's own names and used as the expense list, the summary by
    // currency and the category names.
    val summary by viewModel.selectedCode.collectAsState()
    val categories by viewModel.currencies.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    // Null means the form adds a new expense; a row's edit button sets it.
    var editing by remember { mutableStateOf<Expense?>(null) }
    // The form's fields, as the tree's ExpenseSheetContent reads and writes them; a new expense is dated today.
    val category = remember { mutableStateOf("") }
    val amount = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val date = remember { mutableStateOf(LocalDate.now().toString()) }
    val currency = remember { mutableStateOf("CAD") }
    val taxDeductible = remember { mutableStateOf(true) }
    val showPicker = remember { mutableStateOf(false) }
    val currencyExpanded = remember { mutableStateOf(false) }
    var saving by remember { mutableStateOf(false) }
    val formError = remember { mutableStateOf<String?>(null) }
    // Called with null on success and with a message on failure. Success puts every field back to
    // the new-expense defaults and leaves edit mode; failure keeps what was typed so it can be
    // sent again.
    val onResult: (String?) -> Unit = { err ->
        saving = false
        formError.value = err
        if (err == null) {
            editing = null; category.value = ""; amount.value = ""; description.value = ""
            date.value = LocalDate.now().toString(); currency.value = "CAD"; taxDeductible.value = true
        }
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_expenses), style = MaterialTheme.typography.headlineSmall)
        // One line for each currency in the summary, with its total and its count.
        summary?.totalsByCurrency?.forEach { (cur, t) -> Text(stringResource(R.string.expenses_total, money(cur, t.totalExpenses), t.totalCount)) }
        message?.let { Text(it) }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        expenses.forEach { e ->
            Text("${e.description.orEmpty()}  ${e.category.orEmpty()}  ${money(e.currency, e.amount)}")
            Row {
                // Loads the row into the form. The date keeps only its first ten characters, so a
                // full timestamp is cut down to its yyyy-MM-dd part.
                TextButton(onClick = {
                    editing = e; category.value = e.category.orEmpty(); amount.value = e.amount.toString()
                    description.value = e.description.orEmpty(); date.value = e.date.orEmpty().take(10)
                    currency.value = e.currency; taxDeductible.value = e.isTaxDeductible
                }) { Text(stringResource(R.string.expense_edit)) }
                TextButton(onClick = { viewModel.viewModelScope.launch { RemoveExpenseLauncher(viewModel, e.id).invoke() } }) {
                    Text(stringResource(R.string.expense_remove))
                }
            }
        }
        if (categories.isNotEmpty()) Text(stringResource(R.string.expense_categories, categories.joinToString(", ")))
        ExpenseSheetContent(description, amount, category, date, showPicker, currencyExpanded, currency,
            (listOf("CAD") + summary?.totalsByCurrency?.keys.orEmpty()).distinct(), taxDeductible, formError)
        // Computed again on each recomposition, so the button follows every keystroke; an amount
        // of 0 or one that does not parse keeps it off.
        val parsed = parseAmount(amount.value)
        val canSave = !saving && description.value.isNotBlank() && parsed != null && parsed > 0.0 && parseIsoDate(date.value) != null
        Button(enabled = canSave, modifier = Modifier.fillMaxWidth(), onClick = {
            saving = true
            val current = editing
            val cat = category.value.trim().ifBlank { "other" }
            viewModel.viewModelScope.launch {
                if (current == null) {
                    // parsed is non-null here because the button is enabled only when the amount
                    // parsed.
                    AddExpenseLauncher(viewModel, ExpenseCreateRequest(cat, parsed!!, currency.value, description.value.trim(), date.value.trim(),
                        isTaxDeductible = taxDeductible.value), onResult).invoke()
                } else {
                    // The status is trimmed and lowercased before the check, so " Approved "
                    // counts; a null status gives a full update. A settled expense sends only the
                    // tax-deductible flag.
                    val settled = current.approvalStatus?.trim()?.lowercase() in settledStatuses
                    val request = if (settled) ExpenseUpdateRequest(isTaxDeductible = taxDeductible.value)
                    else ExpenseUpdateRequest(cat, parsed, currency.value, description.value.trim(), date.value.trim(), taxDeductible.value)
                    // The update job is invoked with this coroutine's own scope.
                    UpdateExpenseJob(viewModel, current.id, request, onResult).invoke(this)
                }
            }
        }) { Text(stringResource(if (editing == null) R.string.expense_add else R.string.expense_save)) }
    }
}

/** The expense categories the server accepts, offered as the form's chips. */
internal val EXPENSE_CATEGORIES = listOf("supplies", "equipment", "transportation", "communication", "marketing", "fees", "insurance", "meals", "other")
