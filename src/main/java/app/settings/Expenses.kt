package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
    val summary by viewModel.selectedCode.collectAsState()
    val categories by viewModel.currencies.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    var editing by remember { mutableStateOf<Expense?>(null) }
    var category by remember { mutableStateOf("") }
    var amount by remember { mutableStateOf("") }
    var description by remember { mutableStateOf("") }
    var date by remember { mutableStateOf("") }
    var saving by remember { mutableStateOf(false) }
    var formError by remember { mutableStateOf<String?>(null) }
    val onResult: (String?) -> Unit = { err ->
        saving = false
        formError = err
        if (err == null) { editing = null; category = ""; amount = ""; description = ""; date = "" }
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_expenses), style = MaterialTheme.typography.headlineSmall)
        summary?.totalsByCurrency?.forEach { (cur, t) -> Text(stringResource(R.string.expenses_total, money(cur, t.totalExpenses), t.totalCount)) }
        message?.let { Text(it) }
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        expenses.forEach { e ->
            Text("${e.description.orEmpty()}  ${e.category.orEmpty()}  ${money(e.currency, e.amount)}")
            Row {
                TextButton(onClick = {
                    editing = e; category = e.category.orEmpty(); amount = e.amount.toString()
                    description = e.description.orEmpty(); date = e.date.orEmpty().take(10)
                }) { Text(stringResource(R.string.expense_edit)) }
                TextButton(onClick = { viewModel.viewModelScope.launch { RemoveExpenseLauncher(viewModel, e.id).invoke() } }) {
                    Text(stringResource(R.string.expense_remove))
                }
            }
        }
        if (categories.isNotEmpty()) Text(stringResource(R.string.expense_categories, categories.joinToString(", ")))
        OutlinedTextField(category, { category = it }, label = { Text(stringResource(R.string.expense_category)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(amount, { amount = it }, label = { Text(stringResource(R.string.expense_amount)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(description, { description = it }, label = { Text(stringResource(R.string.expense_description)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(date, { date = it }, label = { Text(stringResource(R.string.expense_date)) }, modifier = Modifier.fillMaxWidth())
        val parsed = parseAmount(amount)
        val canSave = !saving && description.isNotBlank() && parsed != null && parsed > 0.0 && runCatching { LocalDate.parse(date.trim().take(10)) }.isSuccess
        Button(enabled = canSave, modifier = Modifier.fillMaxWidth(), onClick = {
            saving = true
            val current = editing
            val cat = category.trim().ifBlank { "other" }
            viewModel.viewModelScope.launch {
                if (current == null) {
                    AddExpenseLauncher(viewModel, ExpenseCreateRequest(cat, parsed!!, "CAD", description.trim(), date.trim()), onResult).invoke()
                } else {
                    val settled = current.approvalStatus?.trim()?.lowercase() in settledStatuses
                    val request = if (settled) ExpenseUpdateRequest(isTaxDeductible = current.isTaxDeductible)
                    else ExpenseUpdateRequest(cat, parsed, current.currency, description.trim(), date.trim(), current.isTaxDeductible)
                    UpdateExpenseJob(viewModel, current.id, request, onResult).invoke(this)
                }
            }
        }) { Text(stringResource(if (editing == null) R.string.expense_add else R.string.expense_save)) }
        formError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
