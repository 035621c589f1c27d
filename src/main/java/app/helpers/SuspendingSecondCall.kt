/*
 * Suspends while it fetches the guarantee pool through the view model's API.
 */
package app.helpers

suspend fun SuspendingSecondCall(owner: HelpersViewModel3) = owner.helpersApi.getGuaranteePool()
