/*
 * Lets the user open a dispute on an agreement by writing a reason, and holds the reason form that
 * the refund route reuses. ReasonForm keeps the typed text in saveable state and reads
 * AgreementViewModel2's submitting, error and success flows. It passes the whole state holder to
 * the route's submit callback. The dispute submit checks the agreement id and the reason's length,
 * raises the view model's submitting flag itself, and launches OpenDisputeCoroutine in the view
 * model's scope.
 */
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
    // needsText is false, so the button stays enabled on blank text; the length check in
    // submitDispute is what stops short reasons.
    ReasonForm(viewModel, R.string.dispute_title, R.string.dispute_opened, R.string.dispute_reason_hint, R.string.dispute_submit, needsText = false) {
        submitDispute(viewModel, it)
    }
}

/** The reason form of the dispute and refund routes, over AgreementViewModel2's submitting, error and success flags. */
@Composable
internal fun ReasonForm(viewModel: AgreementViewModel2, title: Int, done: Int, hint: Int?, submit: Int, needsText: Boolean, onSubmit: (MutableState<String>) -> Unit) {
    val reason = rememberSaveable { EmptyStringLambda() }
    val submitting by viewModel.isSubmittingFlow.collectAsState()
    val error by viewModel.errorMessageFlow.collectAsState()
    val success by viewModel.isSuccessFlow.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(title), style = MaterialTheme.typography.headlineSmall)
        // While success is set, only the title and done text render, and the field and button are
        // skipped.
        if (success) {
            Text(stringResource(done))
            return@Column
        }
        OutlinedTextField(
            value = reason.value,
            onValueChange = { reason.value = it },
            label = { Text(stringResource(R.string.dispute_reason_label)) },
            supportingText = hint?.let { { Text(stringResource(it)) } },
            enabled = !submitting,
            minLines = 3,
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button is disabled while a submit is in flight; for forms that need text, it is also
        // disabled while the reason is blank.
        Button(
            onClick = { onSubmit(reason) },
            enabled = !submitting && (!needsText || reason.value.isNotBlank()),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(submit))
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
    // A short reason does nothing and shows nothing: "too short" trims to 9 characters and is
    // dropped. When the reason passes, the text sent is the untrimmed value.
    if (vm.agreementId.isNotBlank() && reason.trim().length >= 10) {
        val submitting = vm.isSubmitting
        // Setting the flag before launching keeps a quick second tap from starting a second
        // coroutine.
        if (!submitting.value) {
            submitting.value = true
            vm.viewModelScope.launch(block = OpenDisputeCoroutine(vm, reason))
        }
    }
}
