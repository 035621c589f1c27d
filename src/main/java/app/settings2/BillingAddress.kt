/*
 * Edits the billing address. Each of the six text fields shows one property of the view model's
 * form and writes back a copy with that property changed. The save button hands the current form
 * to submitBillingAddress in the view model's scope. The saved notice and the error text follow
 * the view model's flags.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Route "billing-address": the six address fields, loaded from the account and saved back. */
@Composable
fun BillingAddress() {
    val viewModel: BillingViewModel = hiltViewModel()
    val form by viewModel.address.collectAsState()
    val loading by viewModel.isLoading.collectAsState()
    val submitting by viewModel.isRefreshing.collectAsState()
    val saved by viewModel.isDeleting.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_billing_address), style = MaterialTheme.typography.headlineSmall)
        // Each entry pairs a label resource with the field's current value and a copier that
        // returns the form with only that field replaced, so one loop draws all six fields.
        val fields = listOf<Pair<Int, Pair<String, (String) -> BillingForm>>>(
            R.string.billing_line1 to (form.line1 to { v -> form.copy(line1 = v) }),
            R.string.billing_line2 to (form.line2 to { v -> form.copy(line2 = v) }),
            R.string.billing_city to (form.city to { v -> form.copy(city = v) }),
            R.string.billing_state to (form.state to { v -> form.copy(state = v) }),
            R.string.billing_postal_code to (form.postalCode to { v -> form.copy(postalCode = v) }),
            R.string.billing_country to (form.country to { v -> form.copy(country = v) }),
        )
        fields.forEach { (label, field) ->
            OutlinedTextField(
                value = field.first, onValueChange = { viewModel.saveAddress(field.second(it)) }, enabled = !loading,
                label = { Text(stringResource(label)) }, singleLine = true, modifier = Modifier.fillMaxWidth(),
            )
        }
        // The form sent is the one read in this composition. Launching in the view model's scope
        // lets the save finish even if the screen is left. The button is disabled while loading or
        // while the submitting flag is set, so it cannot start a second save.
        Button(
            onClick = { viewModel.viewModelScope.launch { submitBillingAddress(viewModel, form) } },
            enabled = !loading && !submitting, modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.billing_save)) }
        if (saved) Text(stringResource(R.string.billing_saved))
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
