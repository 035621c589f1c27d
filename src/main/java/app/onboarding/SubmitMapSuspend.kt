/*
 * Forwards the parameter map unchanged to the view model's api submit call.
 */
package app.onboarding

suspend fun SubmitMapSuspend(manager: SubscriptionViewModel, params: Map<String, String>) = manager.api.submit(params)
