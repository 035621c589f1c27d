/*
 * Suspends while it fetches the guarantee claim through the view model's API.
 */
package app.helpers

suspend fun SuspendingFirstCall(owner: HelpersViewModel3) = owner.helpersApi.getGuaranteeClaim()
