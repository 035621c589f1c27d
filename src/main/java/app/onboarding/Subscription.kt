/*
 * Shows the subscription tiers from SubscriptionViewModel and drives the payment sheet for a paid
 * tier. Choosing a tier runs StringForwardAction. Whenever the checkout flow holds a new value, a
 * LaunchedEffect opens the payment sheet. The sheet's result either confirms the subscription for
 * the tier in activeUpgradeTier or writes a message. While acting is true, every choose button and
 * the cancel button are disabled.
 */
package app.onboarding

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import app.billing.Canceled
import app.billing.Completed
import app.billing.Failed
import app.billing.rememberPaymentSheetLaunch
import kotlinx.coroutines.launch

/**
 * Route "subscription": the current tier and status, each tier offered with its price, choosing
 * one (SubscriptionViewModel.upgrade) and cancelling a paid subscription. A paid tier's checkout
 * opens Stripe's payment sheet; once paid, the subscription is confirmed with the server.
 */
@Composable
fun Subscription() {
    val viewModel: SubscriptionViewModel = hiltViewModel()
    val tiers by viewModel.tiers.collectAsState()
    val current by viewModel.currentTier.collectAsState()
    val status by viewModel.status.collectAsState()
    val acting by viewModel.acting.collectAsState()
    val message by viewModel.message.collectAsState()
    val receipt by viewModel.receipt.collectAsState()
    val loadError by viewModel.coupon.collectAsState()
    val checkout by viewModel.checkout.collectAsState()
    val context = LocalContext.current
    // Maps the three payment results. Completed confirms with the server in viewModelScope, so the
    // confirmation is not tied to this composable. Canceled sets a localized note, and Failed
    // shows the message it carries.
    val launch = rememberPaymentSheetLaunch(viewModel) { result ->
        when (result) {
            // An unset activeUpgradeTier is passed as an empty string rather than null.
            Completed -> viewModel.viewModelScope.launch { ConfirmSubscriptionSuspend(viewModel, viewModel.activeUpgradeTier.orEmpty()) }
            Canceled -> viewModel.messageState.value = context.getString(R.string.payment_canceled)
            is Failed -> viewModel.messageState.value = result.message
        }
    }
    // Keyed on checkout, so the sheet opens once for each new checkout value. A null value returns
    // without opening anything.
    LaunchedEffect(checkout) {
        val intent = checkout ?: return@LaunchedEffect
        launch.launchSubscriptionPayment(viewModel, mutableStateOf(intent))
    }
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.nav_subscription), style = MaterialTheme.typography.headlineSmall)
        // Falls back to the raw current slug when no loaded tier has it. Before the tiers arrive,
        // for example, the slug itself is shown.
        val currentName = tiers.firstOrNull { it.slug == current }?.name ?: current
        Text(stringResource(R.string.subscription_current, currentName, status))
        loadError?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        message?.let { Text(it) }
        receipt?.let { Text(it) }
        // The price always shows two decimals, and String.format uses the default locale for the
        // separator. A tier priced 9.5 in CAD with interval "month" reads "CAD 9.50 / month".
        tiers.forEach { t ->
            Text("${t.name}  %s %.2f / %s".format(t.currency, t.price, t.interval), style = MaterialTheme.typography.titleMedium)
            t.tagline.takeIf { it.isNotBlank() }?.let { Text(it) }
            // The current tier gets no choose button, so it cannot be chosen again.
            if (t.slug != current) {
                Button(onClick = StringForwardAction(0, viewModel, t), enabled = !acting, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.subscription_choose, t.name))
                }
            }
        }
        // Cancel appears only for an active subscription whose current tier is not a default tier.
        // A current slug missing from the list also counts as not default.
        if (status == "active" && tiers.none { it.slug == current && it.isDefault }) {
            OutlinedButton(
                onClick = { viewModel.viewModelScope.launch { cancelSubscriptionJob(viewModel) } },
                enabled = !acting, modifier = Modifier.fillMaxWidth(),
            ) { Text(stringResource(R.string.subscription_cancel)) }
        }
    }
}
