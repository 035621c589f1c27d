package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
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

/** Route "verification": resends the verification e-mail and shows the outcome. */
@Composable
fun VerificationScreen(onBack: () -> Unit) {
    val viewModel: VerificationViewModel = hiltViewModel()
    val isSubmitting by viewModel.isSubmitting.collectAsState()
    val errorMessage by viewModel.errorMessage.collectAsState()
    val successMessage by viewModel.successMessage.collectAsState()
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = stringResource(R.string.verification_title), style = MaterialTheme.typography.headlineSmall)
        successMessage?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
        errorMessage?.let {
            Text(text = it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
        }
        Button(
            onClick = {
                // A call made while a submission is in progress does nothing.
                if (!viewModel.isSubmitting.value) {
                    viewModel.mutableIsSubmitting.value = true
                    viewModel.mutableErrorMessage.value = null
                    viewModel.viewModelScope.launch(block = EmailVerificationCoroutine(viewModel, null))
                }
            },
            enabled = !isSubmitting,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = stringResource(R.string.verification_resend))
        }
        TextButton(onClick = onBack) {
            Text(text = stringResource(R.string.action_back))
        }
    }
}
