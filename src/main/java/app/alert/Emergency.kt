/*
 * Manages the user's emergency contacts and alerts on one scrolling screen, with every action
 * delegated to AlertViewModel and every shown value read from its flows. Contacts are listed with
 * a remove button when they have an id, and new ones are added from three text fields. Sending an
 * alert yields an alert id. While an alert id is held, the screen offers to share the device's
 * last GPS fix with that alert and to resolve it.
 */
package app.alert

import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** The device's last known position, or null without one or without the permission. */
private fun lastLocation(context: Context) = runCatching {
    (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.GPS_PROVIDER)
}.getOrNull()

/**
 * Route "emergency": my emergency contacts (add, remove), an alert to them, my location for the
 * active alert, and resolving it (AlertViewModel).
 */
@Composable
fun Emergency() {
    val viewModel: AlertViewModel = hiltViewModel()
    val contacts by viewModel.contacts.collectAsState()
    val error by viewModel.error.collectAsState()
    val alertId by viewModel.alertId.collectAsState()
    val sending by viewModel.sending.collectAsState()
    val message by viewModel.message.collectAsState()
    val result by viewModel.result.collectAsState()
    val context = LocalContext.current
    // These fields use remember rather than rememberSaveable, so their text does not survive
    // recreation of the activity.
    val name = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val text = remember { mutableStateOf("") }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(stringResource(R.string.nav_emergency), style = MaterialTheme.typography.titleLarge)
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        contacts.forEach { contact ->
            Row(Modifier.fillMaxWidth()) {
                Text("${contact.name} · ${contact.email}", Modifier.weight(1f).padding(top = 12.dp))
                contact.id?.let { id -> TextButton(onClick = { viewModel.removeContact(id) }) { Text(stringResource(R.string.emergency_remove)) } }
            }
        }
        // Each field is paired with its label and drawn by one loop, so all three share the same
        // layout and single-line setting.
        listOf(name to R.string.emergency_contact_name, email to R.string.emergency_contact_email, phone to R.string.emergency_contact_phone)
            .forEach { (field, label) ->
                OutlinedTextField(field.value, { field.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { Text(stringResource(label)) })
            }
        // A name and an email are required but the phone may stay blank; the fields are cleared as
        // soon as addContact returns, without waiting for any result it reports later.
        OutlinedButton(
            onClick = { viewModel.addContact(name.value, email.value, phone.value); name.value = ""; email.value = ""; phone.value = "" },
            enabled = name.value.isNotBlank() && email.value.isNotBlank(),
        ) { Text(stringResource(R.string.emergency_add_contact)) }
        OutlinedTextField(text.value, { text.value = it }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.emergency_alert_text)) })
        // Only the sending flag disables this button, so an empty alert text can still be sent.
        Button(onClick = { viewModel.sendAlert(text.value) }, enabled = !sending) { Text(stringResource(R.string.emergency_send_alert)) }
        message?.let { Text(it) }
        // The location and resolve actions exist only while an alert id is held.
        if (alertId != null) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // With no fix or no permission lastLocation yields null, and the null latitude and
                // longitude are passed on as they are.
                OutlinedButton(onClick = { lastLocation(context).let { viewModel.shareLocation(it?.latitude, it?.longitude) } }) {
                    Text(stringResource(R.string.emergency_share_location))
                }
                Button(onClick = viewModel::resolve) { Text(stringResource(R.string.emergency_resolve)) }
            }
        }
        result?.let { Text(it) }
    }
}
