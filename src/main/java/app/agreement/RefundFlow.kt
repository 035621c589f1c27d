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
import app.context.AppContextHolder
import app.model.RefundRequest
import app.network.ApiErrorMapper
import ca.telbetec.mobile.R
import kotlinx.coroutines.launch

/**
 * Route "agreements/{agreementId}/refund": a reason sent with AgreementApi.requestRefund, over the
 * agreement screens' AgreementViewModel2 (its id and submitting, error and success flags).
 */
@Composable
fun RefundFlow(navController: NavHostController, agreementId: String) {
    val viewModel: AgreementViewModel2 = hiltViewModel()
    val reason = rememberSaveable { EmptyStringLambda() }
    val submitting by viewModel.isSubmittingFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    val success by viewModel.isSuccessFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.refund_title), style = MaterialTheme.typography.headlineSmall)
        if (success) {
            Text(stringResource(R.string.refund_requested))
            return@Column
        }
        OutlinedTextField(
            value = reason.value,
            onValueChange = { reason.value = it },
            label = { Text(stringResource(R.string.dispute_reason_label)) },
            enabled = !submitting,
            minLines = 3,
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { requestRefund(viewModel, reason.value.trim()) },
            enabled = !submitting && reason.value.isNotBlank(),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.refund_submit))
        }
    }
}

private fun requestRefund(vm: AgreementViewModel2, reason: String) {
    if (vm.agreementId.isBlank() || vm.isSubmitting.value) return
    vm.isSubmitting.value = true
    vm.errorMessage.value = null
    vm.viewModelScope.launch {
        ApiErrorMapper.safeCall { vm.agreementsApi.requestRefund(vm.agreementId, RefundRequest(reason)) }
            .onSuccess { vm.isSuccess.value = it.error == null; vm.errorMessage.value = it.error }
            .onFailure {
                vm.errorMessage.value = it.message ?: AppContextHolder.getString(R.string.refund_failed, "Failed to request refund")
            }
        vm.isSubmitting.value = false
    }
}
