package app.agreement

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/** Route "agreements/{agreementId}/dispute/open": a reason, sent by AgreementViewModel2 (OpenDisputeCoroutine). */
@Composable
fun OpenDispute(navController: NavHostController, agreementId: String) {
    val viewModel: AgreementViewModel2 = hiltViewModel()
    val reason = rememberSaveable { EmptyStringLambda() }
    val submitting by viewModel.isSubmittingFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    val success by viewModel.isSuccessFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.dispute_title), style = MaterialTheme.typography.headlineSmall)
        if (success) {
            Text(stringResource(R.string.dispute_opened))
            return@Column
        }
        OutlinedTextField(
            value = reason.value,
            onValueChange = { reason.value = it },
            label = { Text(stringResource(R.string.dispute_reason_label)) },
            supportingText = { Text(stringResource(R.string.dispute_reason_hint)) },
            enabled = !submitting,
            minLines = 3,
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(onClick = { submitDispute(viewModel, reason) }, enabled = !submitting, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.dispute_submit))
        }
    }
}

/**
 * The submit of the tree's screen (its body stands as branch 0 of DispatchLambda, a merged lambda class
 * left out of the build): only with an agreement id and a trimmed reason of at least 10 characters, once
 * at a time.
 */
private fun submitDispute(vm: AgreementViewModel2, reasonState: MutableState<String>) {
    val reason = reasonState.value
    if (vm.agreementId.isNotBlank() && reason.trim().length >= 10) {
        val submitting = vm.isSubmitting
        if (!submitting.value) {
            submitting.value = true
            vm.viewModelScope.launch(block = OpenDisputeCoroutine(vm, reason))
        }
    }
}
