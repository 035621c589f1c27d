/*
 * Renders the payment settings held in PaymentsPolicyViewModel.user as formatted resource strings.
 * The view model starts with loading true and an empty settings document. The first frames
 * therefore show only the title and a spinner, and the settings lines appear once loading is false
 * and no error is set.
 */
package app.onboarding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

/** Route "payments-policy": the fees, limits and times of the platform's payment settings (PaymentsPolicyViewModel). */
@Composable
fun PaymentsPolicy(viewModel: PaymentsPolicyViewModel = hiltViewModel()) {
    val policy by viewModel.user.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(R.string.settings_tile_payments_policy), style = MaterialTheme.typography.headlineSmall)
        if (loading) CircularProgressIndicator()
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Returning from the Column lambda skips every policy line. The empty default document is
        // never shown as if it held real values, and an error hides any values already loaded.
        if (loading || error != null) return@Column
        Text(stringResource(R.string.policy_service_fee, policy.posterFeePercent))
        Text(stringResource(R.string.policy_helper_fee, policy.helperFeePercent))
        Text(stringResource(R.string.policy_task_amounts, policy.minTaskAmount, policy.maxTaskAmount))
        Text(stringResource(R.string.policy_auto_release, policy.autoReleaseDisplay))
        Text(stringResource(R.string.policy_dispute_window, policy.disputeWindowDisplay))
        Text(stringResource(R.string.policy_payout, policy.payoutDisplay))
        Text(stringResource(R.string.policy_credit_expiry, policy.creditExpiryDisplay))
        // The percentage and the details show only when the cancellation fee is enabled. Null or
        // blank details add no Text line at all.
        if (policy.cancellationFeeEnabled) {
            Text(stringResource(R.string.policy_cancellation_fee, policy.cancellationFeePercent))
            policy.cancellationFeeDetails?.takeIf { it.isNotBlank() }?.let { Text(it) }
        }
    }
}
