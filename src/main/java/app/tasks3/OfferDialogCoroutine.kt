/*
 * Builds a setup-intent PaymentIntentConfig from a pending response, passes it to currentStep,
 * then clears the view model's pending setup intent.
 */
package app.tasks3

import android.content.Context
import app.billing.PaymentIntentConfig
import app.model.SetupIntentResponse
import androidx.compose.runtime.State

internal suspend fun offerDialog(
    currentStep: (PaymentIntentConfig) -> Unit,
    context: Context,
    key: TaskDetailViewModel2,
    done: State<SetupIntentResponse?>,
) {
    // A null response returns at once, so nothing is passed on and nothing is cleared.
    val intent = done.value ?: return
    val description = context.getString(R.string.cancellation_reason_text)
    val config = PaymentIntentConfig(
        clientSecret = intent.clientSecret,
        customerId = intent.customerId,
        ephemeralKey = intent.ephemeralKey,
        merchantDisplayName = description,
        isSetupIntent = true,
    )
    currentStep(config)
    key.setupIntent.value = (null)
}
