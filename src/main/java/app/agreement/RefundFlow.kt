/*
 * Lets the requester ask for a refund through the shared reason form, sending the trimmed reason
 * through the view model's agreements API and reporting the outcome through its error and success
 * flags.
 */
package app.agreement

import androidx.compose.runtime.Composable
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
    ReasonForm(viewModel, R.string.refund_title, R.string.refund_requested, null, R.string.refund_submit, needsText = true) {
        requestRefund(viewModel, it.value.trim())
    }
}

private fun requestRefund(vm: AgreementViewModel2, reason: String) {
    // The tap is ignored when there is no agreement id or a request is already running.
    if (vm.agreementId.isBlank() || vm.isSubmitting.value) return
    vm.isSubmitting.value = true
    vm.errorMessage.value = null
    vm.viewModelScope.launch {
        // A response that carries an error counts as a failure: success stays false and its error
        // text is shown, while a response without one clears the message.
        ApiErrorMapper.safeCall { vm.agreementsApi.requestRefund(vm.agreementId, RefundRequest(reason)) }
            .onSuccess { vm.isSuccess.value = it.error == null; vm.errorMessage.value = it.error }
            .onFailure {
                vm.errorMessage.value = it.message ?: AppContextHolder.getString(R.string.refund_failed, "Failed to request refund")
            }
        // Reached after either branch, so the button is enabled again whatever the outcome.
        vm.isSubmitting.value = false
    }
}
