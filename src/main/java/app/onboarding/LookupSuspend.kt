/*
 * Confirms a subscription by sending the given receipt id to the payments API as the payment
 * intent id and returns the response.
 */
package app.onboarding

import app.model.SubscriptionConfirmRequest

suspend fun lookupSuspend (subscriptionViewModel: SubscriptionViewModel,receiptId : String) =
    subscriptionViewModel.paymentsApi.confirm(
        SubscriptionConfirmRequest(
            paymentIntentId = receiptId
        )
    )
