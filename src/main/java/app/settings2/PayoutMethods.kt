/*
 * Lists the user's payout methods with a remove button each, plus a bank-account form that adds
 * one. SettingsViewModel starts loading the list in its init. Its error flow shows above the list,
 * and its message pair shows in red when its flag is set. Remove and add both launch on the
 * ViewModel's scope. Add first clears the form error, and its callbacks either empty the fields or
 * set that error.
 */
package app.settings2

import androidx.compose.foundation.layout.Column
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
import app.model.AddPayoutMethodRequest
import kotlinx.coroutines.launch

/** Route "payout-methods": where earnings are paid out; a bank account is added by its details. */
@Composable
fun PayoutMethods() {
    val viewModel: SettingsViewModel = hiltViewModel()
    val methods by viewModel.payoutMethods.collectAsState()
    val error by viewModel.error.collectAsState()
    // A pair of text and flag. The flag comes from postResult's retryable-error argument, and when
    // it is true the text shows in the error colour.
    val message by viewModel.message.collectAsState()
    var bank by remember { mutableStateOf("") }
    var holder by remember { mutableStateOf("") }
    var account by remember { mutableStateOf("") }
    var formError by remember { mutableStateOf<String?>(null) }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.payout_methods_title), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { (text, failed) -> Text(text, color = if (failed) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface) }
        methods.forEach { m ->
            Text(listOfNotNull(m.name ?: m.type, m.detailsMasked).joinToString(" ") + if (m.isDefault) " " + stringResource(R.string.method_default) else "")
            // A method without an id gets no remove button. The default method can be removed like
            // any other.
            m.id?.let { id ->
                TextButton(onClick = { viewModel.viewModelScope.launch { viewModel.deletePayoutMethodJob(id) } }) {
                    Text(stringResource(R.string.payout_method_remove))
                }
            }
        }
        OutlinedTextField(bank, { bank = it }, label = { Text(stringResource(R.string.payout_bank_name)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(holder, { holder = it }, label = { Text(stringResource(R.string.payout_account_holder)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(account, { account = it }, label = { Text(stringResource(R.string.payout_account_number)) }, modifier = Modifier.fillMaxWidth())
        // The request takes bank name, then account number, then holder, which is not the order of
        // the fields on screen. All three are trimmed and sent even when blank.
        Button(modifier = Modifier.fillMaxWidth(), onClick = {
            formError = null
            val request = AddPayoutMethodRequest("bank", bank.trim(), account.trim(), holder.trim())
            viewModel.viewModelScope.launch {
                // The first callback empties the form fields after success; the second shows its
                // message below the button.
                AddPayoutMethodJob(viewModel, request, { bank = ""; holder = ""; account = "" }, { formError = it }).invoke()
            }
        }) { Text(stringResource(R.string.payout_add_bank)) }
        formError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
