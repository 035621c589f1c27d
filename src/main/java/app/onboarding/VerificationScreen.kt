/*
 * Drives the account verification actions of VerificationViewModel: resending the e-mail,
 * requesting and uploading ID verification, background checks, and adding an insurance policy. The
 * screen reads the view model's state flows and starts each action as a coroutine in
 * viewModelScope. That work therefore continues if the screen leaves composition. Which controls
 * appear depends on the loaded data. The ID request needs a provider with the "id" type, one
 * background button is drawn per provider with the "background" type, and the insurance form needs
 * at least one partner.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Route "verification": resends the verification e-mail, and asks the server's providers for an
 * ID verification or a background check, or records an insurance policy with a partner.
 */
@Composable
fun VerificationScreen(onBack: () -> Unit) {
    val viewModel: VerificationViewModel = hiltViewModel()
    val isSubmitting by viewModel.isSubmitting.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val successMessage by viewModel.successMessage.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.verification_title), style = MaterialTheme.typography.headlineSmall)
        successMessage?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
        errorMessage?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        // The button is disabled through isSubmitting as well as guarded in onClick.
        // EmailVerificationCoroutine sets the flag back to false on both success and failure,
        // which re-enables the button.
        Button(
            onClick = {
                // A call made while a submission is in progress does nothing.
                if (!viewModel.isSubmitting.value) {
                    viewModel.mutableIsSubmitting.value = true
                    // Clearing the old error first means a retry does not show the previous
                    // failure while the new request runs.
                    viewModel.mutableErrorMessage.value = null
                    // The coroutine object itself is the launch block. It receives the
                    // CoroutineScope as its argument.
                    viewModel.viewModelScope.launch(block = EmailVerificationCoroutine(viewModel, null))
                }
            },
            enabled = !isSubmitting,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.verification_resend))
        }
        // The providers come from GET /api/verification/providers (loadVerificationStatus).
        val providers by viewModel.documents.collectAsState()
        val partners by viewModel.requirements.collectAsState()
        val uploading by viewModel.isUploading.collectAsState()
        val idStatus by viewModel.idVerificationStatus.collectAsState()
        val checkStatus by viewModel.backgroundCheckStatus.collectAsState()
        // The request button is enabled only while idStatus is exactly "not_started" and no upload
        // runs. Any other status, including an unloaded one, keeps it disabled.
        if (providers.any { "id" in it.types }) {
            Button(
                onClick = { viewModel.viewModelScope.launch { requestIdVerification(viewModel) } },
                enabled = !uploading && idStatus == "not_started", modifier = Modifier.fillMaxWidth(),
            ) { Text(text = stringResource(R.string.verification_request_id)) }
        }
        // The picker launcher is registered, and the upload button drawn, only while ID
        // verification is "pending".
        if (idStatus == "pending") {
            val context = LocalContext.current
            // GetContent yields null when the user leaves the picker without choosing, and then
            // nothing is uploaded. Otherwise the current context is passed along with the chosen
            // uri.
            val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                if (uri != null) viewModel.viewModelScope.launch { uploadIdDocument(viewModel, context, uri) }
            }
            OutlinedButton(onClick = { picker.launch("image/*") }, enabled = !uploading, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.verification_upload_id))
            }
        }
        // One button per background provider, each passing its own provider name. All of them are
        // disabled while a check is "pending" or an upload runs.
        providers.filter { "background" in it.types }.forEach { provider ->
            OutlinedButton(
                onClick = { viewModel.viewModelScope.launch { requestBackgroundCheck(viewModel, provider.name) } },
                enabled = !uploading && checkStatus != "pending", modifier = Modifier.fillMaxWidth(),
            ) { Text(text = stringResource(R.string.verification_background_check, provider.name)) }
        }
        // The form appears only when partners exist, so partners.first() just below always has an
        // element.
        if (partners.isNotEmpty()) {
            // The selection starts at the first partner's name. These values are held with
            // remember, not rememberSaveable, so they return to their defaults after a
            // configuration change.
            val partner = remember { mutableStateOf(partners.first().name) }
            val policy = remember { mutableStateOf("") }
            // Partners are matched by name, so two partners sharing a name select together.
            partners.forEach { p ->
                Row(Modifier.selectable(selected = partner.value == p.name, onClick = { partner.value = p.name }), verticalAlignment = Alignment.CenterVertically) {
                    RadioButton(selected = partner.value == p.name, onClick = null)
                    Text(p.name)
                }
            }
            OutlinedTextField(
                value = policy.value, onValueChange = { policy.value = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.verification_policy_number)) },
            )
            // The coverage is kept as raw text and passed to the validator unparsed, together with
            // the partner and the policy number.
            val coverage = remember { mutableStateOf("") }
            OutlinedTextField(
                value = coverage.value, onValueChange = { coverage.value = it }, singleLine = true, modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.verification_coverage_amount)) },
            )
            // The form's checks (partner, policy number, coverage above 0) come first; only a valid form is sent.
            OutlinedButton(
                onClick = {
                    PolicyFormValidator(3, viewModel, VerificationViewModel::class.java, "addInsurance",
                        "addInsurance(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0)(partner.value, policy.value, coverage.value)
                },
                enabled = !viewModel.isLoading.collectAsState().value, modifier = Modifier.fillMaxWidth(),
            ) { Text(text = stringResource(R.string.verification_add_insurance)) }
        }
        // onBack only navigates. Coroutines already started in viewModelScope keep running.
        TextButton(onClick = onBack) {
            Text(text = stringResource(R.string.action_back))
        }
    }
}
