/*
 * Connects the task detail view model to Stripe's payment sheet. AgreementPaymentSheet turns each
 * non-null agreement notification and each setup intent value into a launch through the function
 * that rememberPaymentSheetLaunch returns, then maps the sheet's result back onto the view model.
 * rememberPaymentSheetLaunch keeps one result handler and one launching flag across recompositions
 * and runs every launch in the composition's coroutine scope.
 */
package app.billing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.tasks3.NotifyMatchingSelection
import app.tasks3.offerDialog
import app.tasks3.TaskDetailViewModel2
import ca.telbetec.mobile.R
import com.stripe.android.paymentsheet.rememberPaymentSheet
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

/**
 * A job completion that waits for the requester's payment (TaskDetailViewModel2.agreementNotification)
 * opens Stripe's payment sheet; once paid, the agreement's completion is sent again.
 */
@Composable
fun AgreementPaymentSheet(viewModel: TaskDetailViewModel2) {
    val pending by viewModel.agreementNotification.collectAsState()
    val context = LocalContext.current
    val launch = rememberPaymentSheetLaunch(viewModel) { result ->
        when (result) {
            // A completed sheet confirms the card when completionType is "setup_intent"; otherwise
            // it withdraws the pending agreement, and does nothing when pendingAgreementId is
            // null.
            Completed -> if (viewModel.completionType == "setup_intent") viewModel.confirmCard()
                else viewModel.pendingAgreementId?.let(viewModel::withdrawAgreement)
            Canceled -> viewModel.mutableMessage.value = context.getString(R.string.payment_canceled)
            is Failed -> viewModel.mutableMessage.value = result.message
        }
    }
    LaunchedEffect(pending) {
        val payment = pending ?: return@LaunchedEffect
        NotifyMatchingSelection(launch, mutableStateOf(payment), mutableStateOf(payment.intent.paymentIntentId))()
        // Clearing the notification keeps the same one from being handled twice; the effect then
        // reruns with null and returns at once.
        viewModel.agreementNotification.value = null
    }
    // A card authorisation's setup intent (CardAuthorizationJob) opens the sheet too.
    val setup = viewModel.setupIntent.collectAsState()
    LaunchedEffect(setup.value) { offerDialog(launch, context, viewModel, setup) }
}

/** Stripe's payment sheet for this screen ([key]): launches it for a payment intent; [onResult] gets its result. */
@Composable
fun rememberPaymentSheetLaunch(key: Any, onResult: (PaymentSheetLaunchResult) -> Unit): (PaymentIntentConfig) -> Unit {
    val bootstrap = hiltViewModel<BootstrapViewModel>().bootstrap
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()
    val launching = remember { AtomicBoolean(false) }
    // Remembered by key, so the handler keeps the onResult it got when key was last new; lambdas
    // passed in later are not used until key changes.
    val handler = remember(key) { PaymentResultHandler(launching, onResult) }
    val paymentSheet = rememberPaymentSheet(handler::handleResult)
    return { config ->
        scope.launch {
            // The lifecycle state is passed as a lambda, so it is read whenever the launcher calls
            // it rather than when the launch was requested.
            PaymentSheetLauncher(bootstrap, context, handler.onResult, config, launching, paymentSheet, scope) { owner.lifecycle.currentState }.launch()
        }
    }
}
