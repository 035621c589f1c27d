/*
 * Wraps name and value in a SubmitPairRequest and sends it through the service.
 */
package app.onboarding

import app.model.SubmitPairRequest

suspend fun SubmitPairSuspend(manager: SubscriptionViewModel, name: String, value: String) =
    manager.service.submitPair(SubmitPairRequest(name, value))
