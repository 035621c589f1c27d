/*
 * Shows the user's saved payment methods with per-method buttons, plus a card form that builds an
 * add request. The list comes from the SessionsViewModel's apps flow. Both per-method buttons pass
 * their Result to one shared handler, which reloads on success or shows the error under the form.
 * The add button parses the form, clears the old form error and launches addPaymentMethodLambda,
 * whose callbacks either empty the fields or set the form error.
 */
package app.settings2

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
import app.model.AddPaymentMethodRequest
import app.model.PaymentMethod
import app.network.ApiErrorMapper
import kotlinx.coroutines.launch

/**
 * Takes the first non-null of brand, bankName and type, then the masked last four, then email,
 * dropping nulls; brand "Visa", last4 "4242" and no email give "Visa •••• 4242", and all-null
 * fields give an empty string.
 */
internal fun methodLabel(m: PaymentMethod): String =
    listOfNotNull(m.brand ?: m.bankName ?: m.type, m.last4?.let { "•••• $it" }, m.email).joinToString(" ")

/**
 * Route "payment-methods": the saved methods with remove and make-default, and a card form
 * (brand, last four digits, expiry) that adds one.
 */
@Composable
fun PaymentMethods() {
    val viewModel: SessionsViewModel = hiltViewModel()
    val methods by viewModel.apps.collectAsState()
    val error by viewModel.error.collectAsState()
    // Held with remember, so the typed values survive recomposition but not leaving the screen or
    // a configuration change.
    var brand by remember { mutableStateOf("") }
    var last4 by remember { mutableStateOf("") }
    var expiry by remember { mutableStateOf("") }
    var formError by remember { mutableStateOf<String?>(null) }
    // Shared by both per-method buttons. A failure whose exception has no message sets formError
    // to null, so no text appears.
    val afterChange: (Result<*>) -> Unit = { r ->
        r.onSuccess { viewModel.reload() }.onFailure { formError = it.message }
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_payment_methods), style = MaterialTheme.typography.headlineSmall)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        methods.forEach { m ->
            Text(methodLabel(m) + if (m.isDefault) " " + stringResource(R.string.method_default) else "")
            // A method without an id is still listed, but return@forEach skips only its buttons.
            val id = m.id ?: return@forEach
            Row {
                // Only non-default methods get this button. It runs DeleteSessionAction for the id
                // inside ApiErrorMapper.safeCall and passes the Result to afterChange.
                if (!m.isDefault) TextButton(onClick = {
                    viewModel.viewModelScope.launch { afterChange(ApiErrorMapper.safeCall { DeleteSessionAction(viewModel, id).invoke() }) }
                }) { Text(stringResource(R.string.method_make_default)) }
                // Shown for every method with an id, including the default one.
                TextButton(onClick = {
                    viewModel.viewModelScope.launch { afterChange(ApiErrorMapper.safeCall { FetchUserAction(viewModel, id).invoke() }) }
                }) { Text(stringResource(R.string.method_remove)) }
            }
        }
        OutlinedTextField(brand, { brand = it }, label = { Text(stringResource(R.string.method_brand)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(last4, { last4 = it }, label = { Text(stringResource(R.string.method_last4)) }, modifier = Modifier.fillMaxWidth())
        OutlinedTextField(expiry, { expiry = it }, label = { Text(stringResource(R.string.method_expiry)) }, modifier = Modifier.fillMaxWidth())
        // The expiry splits on '/': "12 / 2027" gives month 12 and year 2027, "1227" gives month
        // 1227 and no year, and an empty field gives two nulls. A blank brand is sent as null,
        // while last4 is sent trimmed even when empty.
        Button(modifier = Modifier.fillMaxWidth(), onClick = {
            val (month, year) = expiry.split('/').map { it.trim().toIntOrNull() }.let { it.getOrNull(0) to it.getOrNull(1) }
            val request = AddPaymentMethodRequest("card", brand.trim().ifBlank { null }, last4.trim(), month, year)
            formError = null
            viewModel.viewModelScope.launch {
                // The first callback empties all three fields; the second puts its message under
                // the form.
                addPaymentMethodLambda(viewModel, request, { brand = ""; last4 = ""; expiry = "" }, { formError = it })
            }
        }) { Text(stringResource(R.string.method_add_card)) }
        formError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}
